/*
 * Binds a web-payment widget made of a title, a payment icon and a checkbox. inflate attaches the
 * layout's views to the given parent and binds with that parent as the root, so the binding's root
 * is the caller's container. bind looks up the three child ids in alphabetical order of id name.
 * It passes the first missing id's resource name to SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class WidgetWebPaymentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView webPayIconView;

  @NonNull
  public final WidgetCheckBoxView checkboxView;

  public WidgetWebPaymentBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ImageView webPayIconView, @NonNull WidgetCheckBoxView checkboxView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webPayIconView = webPayIconView;
    this.checkboxView = checkboxView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported via SwitchHandler.fail before inflation, since the parent is both the
    // attach target and the binding root.
    if (parent == null) {
      SwitchHandler.fail("parent");
      return null;
    }
    // Passing parent as the root attaches the inflated views to it, and the inflated layout root
    // is not kept separately.
    inflater.inflate(R.layout.welritec_native_view_widget_web_payment, parent);
    // Binding against parent means getRoot later returns that same parent and the lookups search
    // its whole subtree.
    return WidgetWebPaymentBinding.bind(parent);
  }

  @NonNull
  public static WidgetWebPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves it set to the first missing
    // view, for example widget_checkbox when only that one is absent.
    missingId: {
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_pay_icon;
      ImageView webPayIconView = ViewBindings.findChildViewById(rootView, id);
      if (webPayIconView == null) {
        break missingId;
      }

      id = R.id.widget_checkbox;
      WidgetCheckBoxView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // The root is stored uncast, so this line places no type requirement on it.
      return new WidgetWebPaymentBinding(rootView, titleView, webPayIconView, checkboxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
