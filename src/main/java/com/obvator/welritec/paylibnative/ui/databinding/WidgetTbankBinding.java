/*
 * Binds a payment-widget row made of an icon, an info text, a title and a checkbox. inflate puts
 * the layout's views directly into a caller-supplied parent and then calls bind with that parent
 * as the root, so getRoot returns the caller's container rather than a new view. bind looks up the
 * four child ids in alphabetical order of id name. It reports the first one missing through
 * SwitchHandler.fail.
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

public final class WidgetTbankBinding implements ViewBinding {
  /**
   * A plain View, not a cast type, because after inflate it is the parent the caller passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WidgetCheckBoxView checkboxView;

  public WidgetTbankBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView infoView, @NonNull TextView titleView,
      @NonNull WidgetCheckBoxView checkboxView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.infoView = infoView;
    this.titleView = titleView;
    this.checkboxView = checkboxView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTbankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported through SwitchHandler.fail before anything is inflated. Here the parent
    // is both the attach target and the binding root.
    if (parent == null) {
      SwitchHandler.fail("parent");
      return null;
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the caller does not add them separately.
    inflater.inflate(R.layout.welritec_native_view_widget_tbank, parent);
    // The lookups below cover everything inside parent, views that were there before as well as
    // the ones just inflated.
    return WidgetTbankBinding.bind(parent);
  }

  @NonNull
  public static WidgetTbankBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup leaves it holding the missing view's id when the block is left
    // by break.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.widget_checkbox;
      WidgetCheckBoxView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a View, so any root type reaching this point
      // is accepted.
      return new WidgetTbankBinding(rootView, iconView, infoView, titleView, checkboxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
