/*
 * View binding for a payment-method widget made of an icon, an info line, a title and a
 * WidgetCheckBoxView. inflate adds the layout's views directly into a required parent and then
 * binds against that parent. bind can also be called on an existing view, in which case rootView
 * is that view. The four children are resolved in order, and the first one that cannot be found is
 * reported.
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

public final class ViewWidgetBistroBinding
  implements ViewBinding
{
  public final View rootView;
  public final ImageView ivIcon;
  public final TextView tvInfo;
  public final TextView tvTitle;
  public final WidgetCheckBoxView widgetCheckbox;
  
  public ViewWidgetBistroBinding(View rootView, ImageView ivIcon, TextView tvInfo, TextView tvTitle, WidgetCheckBoxView widgetCheckbox)
  {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.widgetCheckbox = widgetCheckbox;
  }
  
  public static ViewWidgetBistroBinding bind(View view)
  {
    // rootView is kept as a plain View with no cast, so any container type passes as long as the
    // four children can be found beneath it.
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
            return new ViewWidgetBistroBinding(view, ivIcon, tvInfo, tvTitle, widgetCheckbox);
          }
        }
      }
    }
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  public static ViewWidgetBistroBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    if (parent != null)
    {
      // The two-argument inflate with a non-null parent attaches the inflated views to that
      // parent. bind then receives the parent itself, so getRoot returns the caller's ViewGroup
      // rather than a view created here.
      inflater.inflate(R.layout.welritec_native_view_widget_bistro, parent);
      return bind(parent);
    }
    // A null parent is rejected up front because the layout can only be bound after it has been
    // added to a container.
    SwitchHandler.fail("parent");
    return null;
  }
  
  @Override
  public View getRoot()
  {
    return rootView;
  }
}
