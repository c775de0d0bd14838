/*
 * Binds the update dialog, whose ConstraintLayout root holds a close button, an update button,
 * payment-source details and a divider. bind looks up the four children by id in alphabetical
 * order of id name, wraps the close button and details in nested bindings, and builds the
 * instance. The first id not found is reported by resource name through SwitchHandler.fail, and no
 * binding is returned in that case.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built from the child with id button_close, not close_button as in the invoice header.
   */
  @NonNull
  public final CloseButtonBinding closeButtonView;

  @NonNull
  public final WelritecButton updateButton;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final View viewDivider;

  public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseButtonBinding closeButtonView, @NonNull WelritecButton updateButton,
      @NonNull PaymentSourceBinding invoiceDetails, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeButtonView = closeButtonView;
    this.updateButton = updateButton;
    this.invoiceDetails = invoiceDetails;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves it naming the view that was missing,
    // which the code after this block turns into the message.
    missingId: {
      id = R.id.button_close;
      View buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      // Created straight after the close button is found, before button_update is checked.
      CloseButtonBinding binding_buttonClose = CloseButtonBinding.bind(buttonClose);

      id = R.id.button_update;
      WelritecButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.invoice_details;
      View invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }
      PaymentSourceBinding binding_invoiceDetails = PaymentSourceBinding.bind(invoiceDetails);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of another type fails here
      // with ClassCastException rather than through the missing-id message.
      return new UpdateDialogBinding((ConstraintLayout) rootView, binding_buttonClose, buttonUpdate,
          binding_invoiceDetails, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
