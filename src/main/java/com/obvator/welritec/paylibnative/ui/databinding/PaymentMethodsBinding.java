/*
 * Binds the payment-method selection screen, whose ConstraintLayout root holds a close icon,
 * payment-source details, a loading area, an offer label, a payment button inside its own
 * container, the list of payment ways and a divider. bind looks up each child by id in
 * alphabetical order of id name and turns the close icon, details and loading subtrees into nested
 * bindings. It passes them to the constructor with the root itself used twice. A missing id stops
 * the lookups, and its resource name goes to SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysView;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CloseButtonBinding closeIconView;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final SimpleFrameBinding loadingView;

  @NonNull
  public final TextView offerInfoLabel;

  @NonNull
  public final WelritecButton paymentButton;

  @NonNull
  public final FrameLayout paymentButtonContainer;

  @NonNull
  public final PaymentWaysView paymentWaysView;

  /**
   * Always the same object as rootView, since bind sets it from the root cast, not from an id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View viewDivider;

  public PaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseButtonBinding closeIconView, @NonNull PaymentSourceBinding invoiceDetails,
      @NonNull SimpleFrameBinding loadingView, @NonNull TextView offerInfoLabel,
      @NonNull WelritecButton paymentButton, @NonNull FrameLayout paymentButtonContainer,
      @NonNull PaymentWaysView paymentWaysView, @NonNull ConstraintLayout containerLayout,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeIconView = closeIconView;
    this.invoiceDetails = invoiceDetails;
    this.loadingView = loadingView;
    this.offerInfoLabel = offerInfoLabel;
    this.paymentButton = paymentButton;
    this.paymentButtonContainer = paymentButtonContainer;
    this.paymentWaysView = paymentWaysView;
    this.containerLayout = containerLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of this labelled block leaves id set
    // to the first view that could not be found. Moving an assignment below its lookup would make
    // the message name the previous view instead.
    missingId: {
      id = R.id.icon_close;
      View iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }
      // Nested bindings are created right after their child is found, ahead of the remaining
      // lookups.
      CloseButtonBinding binding_iconClose = CloseButtonBinding.bind(iconClose);

      id = R.id.invoice_details;
      View invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }
      PaymentSourceBinding binding_invoiceDetails = PaymentSourceBinding.bind(invoiceDetails);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SimpleFrameBinding binding_loading = SimpleFrameBinding.bind(loading);

      id = R.id.offer_info_label;
      TextView offerInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoLabel == null) {
        break missingId;
      }

      id = R.id.payment_button;
      WelritecButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_button_container;
      FrameLayout paymentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonContainer == null) {
        break missingId;
      }

      id = R.id.payment_ways;
      PaymentWaysView paymentWaysView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWaysView == null) {
        break missingId;
      }

      // This cast runs before view_divider is looked up, so a root of the wrong type fails with
      // ClassCastException even when the divider is also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and containerLayout end up referring to
      // one object.
      return new PaymentMethodsBinding((ConstraintLayout) rootView, binding_iconClose,
          binding_invoiceDetails, binding_loading, offerInfoLabel, paymentButton,
          paymentButtonContainer, paymentWaysView, containerLayout, viewDivider);
    }
    // The resource name, such as one ending in id/payment_ways, makes the failure message point at
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
