/*
 * Binds the views of an invoice header laid out in a ConstraintLayout: a close button,
 * payment-source details, a loading area and a divider. bind looks up the four children under the
 * root in alphabetical id order and wraps the close button, details and loading subtrees in their
 * own bindings. It then passes the results to the constructor, and the first id not found is
 * reported by resource name through SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class InvoiceHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CloseButtonBinding closeButtonView;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final View viewDivider;

  public InvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseButtonBinding closeButtonView, @NonNull PaymentSourceBinding invoiceDetails,
      @NonNull LoadingBinding loadingView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeButtonView = closeButtonView;
    this.invoiceDetails = invoiceDetails;
    this.loadingView = loadingView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that breaking out leaves it holding the missing view's
    // id for the message below.
    missingId: {
      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Built as soon as the close button is found, before invoice_details is checked.
      CloseButtonBinding binding_closeButton = CloseButtonBinding.bind(closeButton);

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
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type passes all
      // checks and then fails with ClassCastException here.
      return new InvoiceHeaderBinding((ConstraintLayout) rootView, binding_closeButton,
          binding_invoiceDetails, binding_loading, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
