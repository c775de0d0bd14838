/*
 * View binding for the card payment widget. It exposes a ConstraintLayout Barrier, a card
 * container, two text lines, an icon, a WidgetCheckBoxView selector and a change-payment-way text.
 * inflate adds the layout into a required parent and binds against that parent. bind checks the
 * seven children in a fixed order, from barrier to change_payment_way_view, and stops at the first
 * one it cannot find, reporting that id.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class ViewWidgetCardBinding
  implements ViewBinding
{
  public final Barrier barrier;
  public final ConstraintLayout cardContainer;
  public final TextView cardFirstLine;
  public final ImageView cardIcon;
  public final TextView cardSecondLine;
  public final WidgetCheckBoxView cardViewRadiobutton;
  public final TextView changePaymentWayView;
  public final View rootView;
  
  public ViewWidgetCardBinding(View rootView, Barrier barrier, ConstraintLayout cardContainer, TextView cardFirstLine, ImageView cardIcon, TextView cardSecondLine, WidgetCheckBoxView cardViewRadiobutton, TextView changePaymentWayView)
  {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardContainer = cardContainer;
    this.cardFirstLine = cardFirstLine;
    this.cardIcon = cardIcon;
    this.cardSecondLine = cardSecondLine;
    this.cardViewRadiobutton = cardViewRadiobutton;
    this.changePaymentWayView = changePaymentWayView;
  }
  
  public static ViewWidgetCardBinding bind(View view)
  {
    // Each lookup sets id first, so a failure at any depth is reported under the child that was
    // actually absent. For instance, a layout lacking only card_second_line fails with that name.
    int id = R.id.barrier;
    Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, id);
    if (barrier != null)
    {
      id = R.id.card_container;
      ConstraintLayout cardContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (cardContainer != null)
      {
        id = R.id.card_first_line;
        // The card's text sits in two TextViews, cardFirstLine and cardSecondLine, both found
        // beneath the root rather than inside cardContainer specifically.
        TextView cardFirstLine = (TextView)ViewBindings.findChildViewById(view, id);
        if (cardFirstLine != null)
        {
          id = R.id.card_icon;
          ImageView cardIcon = (ImageView)ViewBindings.findChildViewById(view, id);
          if (cardIcon != null)
          {
            id = R.id.card_second_line;
            TextView cardSecondLine = (TextView)ViewBindings.findChildViewById(view, id);
            if (cardSecondLine != null)
            {
              id = R.id.card_view_radiobutton;
              // Although the id reads as a radio button, the view is cast to WidgetCheckBoxView,
              // and a different view class at this id throws ClassCastException.
              WidgetCheckBoxView cardViewRadiobutton = (WidgetCheckBoxView)ViewBindings.findChildViewById(view, id);
              if (cardViewRadiobutton != null)
              {
                id = R.id.change_payment_way_view;
                TextView changePaymentWayView = (TextView)ViewBindings.findChildViewById(view, id);
                if (changePaymentWayView != null) {
                  // No cast is applied to the root, so rootView is whatever view was passed in:
                  // the parent when this comes from inflate.
                  return new ViewWidgetCardBinding(view, barrier, cardContainer, cardFirstLine, cardIcon, cardSecondLine, cardViewRadiobutton, changePaymentWayView);
                }
              }
            }
          }
        }
      }
    }
    // The null return is reached only if SwitchHandler.fail returns normally.
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  public static ViewWidgetCardBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    if (parent != null)
    {
      // Inflating with a non-null parent attaches the new views to it. Binding the parent
      // afterward means this binding does not own a separate root of its own.
      inflater.inflate(R.layout.welritec_native_view_widget_card, parent);
      return bind(parent);
    }
    // Without a parent there is nothing to inflate into, so the call fails before any inflation
    // happens.
    SwitchHandler.fail("parent");
    return null;
  }
  
  @Override
  public View getRoot()
  {
    return rootView;
  }
}
