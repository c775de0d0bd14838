/*
 * View binding for a compact payment-method widget with an icon, a title and a WidgetCheckBoxView,
 * but no info line. inflate adds the layout into a required parent and binds against that parent.
 * bind resolves the three children in order and reports the first one it cannot find. rootView
 * stays an uncast View.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class ViewWidgetMobileBinding
  implements ViewBinding
{
  public final ImageView ivIcon;
  public final View rootView;
  public final TextView tvTitle;
  public final WidgetCheckBoxView widgetCheckbox;
  
  public ViewWidgetMobileBinding(View rootView, ImageView ivIcon, TextView tvTitle, WidgetCheckBoxView widgetCheckbox)
  {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.widgetCheckbox = widgetCheckbox;
  }
  
  public static ViewWidgetMobileBinding bind(View view)
  {
    // Lookup order is icon, title, checkbox, and id always holds the last one tried, so the
    // failure message names the first child that is absent.
    int id = R.id.iv_icon;
    ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(view, id);
    if (ivIcon != null)
    {
      id = R.id.tv_title;
      TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
      if (tvTitle != null)
      {
        id = R.id.widget_checkbox;
        WidgetCheckBoxView widgetCheckbox = (WidgetCheckBoxView)ViewBindings.findChildViewById(view, id);
        if (widgetCheckbox != null) {
          // The passed view is stored as rootView without a cast, so any container type is
          // accepted.
          return new ViewWidgetMobileBinding(view, ivIcon, tvTitle, widgetCheckbox);
        }
      }
    }
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  public static ViewWidgetMobileBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    if (parent != null)
    {
      // inflate with a non-null parent attaches the layout's views to it. The parent is then
      // bound, so getRoot returns the caller's ViewGroup.
      inflater.inflate(R.layout.welritec_native_view_widget_mobile, parent);
      return bind(parent);
    }
    // A null parent fails before any inflation, because binding needs a container to search.
    SwitchHandler.fail("parent");
    return null;
  }
  
  @Override
  public View getRoot()
  {
    return rootView;
  }
}
