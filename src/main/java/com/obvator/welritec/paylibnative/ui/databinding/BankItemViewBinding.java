/*
 * View binding for one row in the bank list: a ConstraintLayout holding a divider, an icon and a
 * title. inflate builds the row from its layout resource and can optionally attach it to a parent,
 * then hands it to bind. bind resolves the three children in a fixed order and stops at the first
 * one it cannot find.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class BankItemViewBinding
  implements ViewBinding
{
  public final View divider;
  public final ImageView iconView;
  public final ConstraintLayout rootView;
  public final TextView titleView;
  
  public BankItemViewBinding(ConstraintLayout rootView, View divider, ImageView iconView, TextView titleView)
  {
    this.rootView = rootView;
    this.divider = divider;
    this.iconView = iconView;
    this.titleView = titleView;
  }
  
  public static BankItemViewBinding bind(View view)
  {
    // id is reassigned before each lookup, so when a lookup fails it still holds that child's id.
    // For example, if the divider is found but icon_view is not, id equals R.id.icon_view and the
    // failure message names it.
    int id = R.id.divider;
    View divider = ViewBindings.findChildViewById(view, id);
    if (divider != null)
    {
      id = R.id.icon_view;
      ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (iconView != null)
      {
        id = R.id.title_view;
        TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
          return new BankItemViewBinding((ConstraintLayout)view, divider, iconView, titleView);
        }
      }
    }
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  public static BankItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching is then done by hand, which lets bind receive the row's own root rather
    // than the parent.
    View view = inflater.inflate(R.layout.welritec_native_bank_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
