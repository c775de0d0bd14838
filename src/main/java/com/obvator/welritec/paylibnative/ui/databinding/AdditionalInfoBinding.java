/*
 * View binding for a FrameLayout that wraps a single TextView, tv_additional_info. bind looks up
 * that text view under the given root and wraps both views; there is no inflate method, so callers
 * must supply an already-inflated layout.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class AdditionalInfoBinding
  implements ViewBinding
{
  public final FrameLayout rootView;
  public final TextView tvAdditionalInfo;
  
  public AdditionalInfoBinding(FrameLayout rootView, TextView tvAdditionalInfo)
  {
    this.rootView = rootView;
    this.tvAdditionalInfo = tvAdditionalInfo;
  }
  
  public static AdditionalInfoBinding bind(View view)
  {
    int id = R.id.tv_additional_info;
    // findChildViewById searches below the root, not the root itself, so the text view must be a
    // descendant of view.
    TextView tvAdditionalInfo = (TextView)ViewBindings.findChildViewById(view, id);
    if (tvAdditionalInfo != null) {
      // The root is cast to FrameLayout; a layout with a different root type throws
      // ClassCastException here even though the text view was found.
      return new AdditionalInfoBinding((FrameLayout)view, tvAdditionalInfo);
    }
    // Reports the full resource name of the absent id. bind returns null only if this call comes
    // back normally.
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  @Override
  public FrameLayout getRoot()
  {
    return rootView;
  }
}
