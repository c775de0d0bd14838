/*
 * View binding for a payment-method widget with an icon, an info line, a title and a
 * WidgetCheckBoxView. It uses the same child ids as the bistro widget binding but inflates a
 * different layout resource. inflate adds the views into a required parent and binds against that
 * parent. bind resolves the four children in order and reports the first one it cannot find.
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

public final class ViewWidgetSbolpayBinding
  implements ViewBinding
{
  public final ImageView ivIcon;
  public final TextView tvInfo;
  public final TextView tvTitle;
  public final WidgetCheckBoxView widgetCheckbox;
  public final View rootView;
  
  public ViewWidgetSbolpayBinding(View rootView, ImageView ivIcon, TextView tvInfo, TextView tvTitle, WidgetCheckBoxView widgetCheckbox)
  {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.widgetCheckbox = widgetCheckbox;
  }
  
  public static ViewWidgetSbolpayBinding bind(View view)
  {
    // id is set before each of the four lookups, so the error names the first absent child. For
    // example, if only tv_info is absent, the message reports R.id.tv_info.
    int id = R.id.iv_icon;
    ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(view, id);
    if (ivIcon != null)
    {
      id = R.id.tv_info;
      TextView tvInfo = (TextView)ViewBindings.findChildViewById(view, id);
      if (tvInfo != null)
      {
        id = R.id.tv_title;
        TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
        if (tvTitle != null)
        {
          id = R.id.widget_checkbox;
          WidgetCheckBoxView widgetCheckbox = (WidgetCheckBoxView)ViewBindings.findChildViewById(view, id);
          if (widgetCheckbox != null) {
            // rootView is the view passed in, kept without a cast; through inflate it is the
            // parent ViewGroup.
            return new ViewWidgetSbolpayBinding(view, ivIcon, tvInfo, tvTitle, widgetCheckbox);
          }
        }
      }
    }
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  public static ViewWidgetSbolpayBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    if (parent != null)
    {
      // A non-null parent makes inflate attach the views directly to it. bind then runs on the
      // parent, so its existing children are searched as well.
      inflater.inflate(R.layout.welritec_native_view_widget_sbolpay, parent);
      return bind(parent);
    }
    // A null parent is rejected before inflating, because the binding needs a container to attach
    // the views to and to search.
    SwitchHandler.fail("parent");
    return null;
  }
  
  @Override
  public View getRoot()
  {
    return rootView;
  }
}
