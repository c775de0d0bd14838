/*
 * Binds the SMS code entry bottom sheet, whose ConstraintLayout root holds a handle, a code field
 * with a clear icon, description, error, resend and timer texts, a layout barrier, a continue
 * button, payment-source details, a loading area, a title section and a divider. bind looks up the
 * thirteen child ids in alphabetical order of id name and wraps the details, loading and title
 * subtrees in nested bindings. It passes everything to the constructor. When an id is missing,
 * lookups stop and its resource name is passed to SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class SmsCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final ImageView clearSmsView;

  @NonNull
  public final WelritecButton continueButton;

  /**
   * A ConstraintLayout Barrier positions other views by the edge of the views it references and
   * draws nothing itself, yet bind still requires it, so a layout without description_barrier
   * cannot be bound.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  /**
   * Found under id enter_sms; the field name differs from the id, as clearSmsView does from
   * clear_sms.
   */
  @NonNull
  public final EditText enterSmsInput;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final SimpleFrameBinding loadingView;

  @NonNull
  public final TextView smsDescriptionView;

  @NonNull
  public final TextView smsErrorView;

  @NonNull
  public final TextView smsResendView;

  @NonNull
  public final TextView smsTimerView;

  @NonNull
  public final TitleSectionBinding titleView;

  @NonNull
  public final View viewDivider;

  public SmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSheetHandle,
      @NonNull ImageView clearSmsView, @NonNull WelritecButton continueButton,
      @NonNull Barrier descriptionBarrier, @NonNull EditText enterSmsInput,
      @NonNull PaymentSourceBinding invoiceDetails, @NonNull SimpleFrameBinding loadingView,
      @NonNull TextView smsDescriptionView, @NonNull TextView smsErrorView,
      @NonNull TextView smsResendView, @NonNull TextView smsTimerView,
      @NonNull TitleSectionBinding titleView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.clearSmsView = clearSmsView;
    this.continueButton = continueButton;
    this.descriptionBarrier = descriptionBarrier;
    this.enterSmsInput = enterSmsInput;
    this.invoiceDetails = invoiceDetails;
    this.loadingView = loadingView;
    this.smsDescriptionView = smsDescriptionView;
    this.smsErrorView = smsErrorView;
    this.smsResendView = smsResendView;
    this.smsTimerView = smsTimerView;
    this.titleView = titleView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id holding
    // exactly the view that was not found. Lookups go in alphabetical order of id name and stop at
    // the first miss: with sms_resend and sms_timer both absent, only sms_resend is named.
    missingId: {
      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.clear_sms;
      ImageView clearSms = ViewBindings.findChildViewById(rootView, id);
      if (clearSms == null) {
        break missingId;
      }

      id = R.id.continue_button;
      WelritecButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The barrier is looked up like any view, so it must carry this id in the layout even though
      // it draws nothing.
      id = R.id.description_barrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.enter_sms;
      EditText enterSms = ViewBindings.findChildViewById(rootView, id);
      if (enterSms == null) {
        break missingId;
      }

      id = R.id.invoice_details;
      View invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }
      // The nested binding is made from the found child right away, before loading and the
      // remaining ids are checked.
      PaymentSourceBinding binding_invoiceDetails = PaymentSourceBinding.bind(invoiceDetails);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SimpleFrameBinding binding_loading = SimpleFrameBinding.bind(loading);

      id = R.id.sms_description;
      TextView smsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsDescription == null) {
        break missingId;
      }

      id = R.id.sms_error;
      TextView smsError = ViewBindings.findChildViewById(rootView, id);
      if (smsError == null) {
        break missingId;
      }

      id = R.id.sms_resend;
      TextView smsResend = ViewBindings.findChildViewById(rootView, id);
      if (smsResend == null) {
        break missingId;
      }

      id = R.id.sms_timer;
      TextView smsTimer = ViewBindings.findChildViewById(rootView, id);
      if (smsTimer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Like invoice_details and loading, the title child is exposed only through its own binding.
      TitleSectionBinding binding_title = TitleSectionBinding.bind(title);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast happens after every lookup has succeeded, so a root that is not a
      // ConstraintLayout gets through all the checks and fails with ClassCastException here.
      return new SmsCodeBinding((ConstraintLayout) rootView, bottomSheetHandle, clearSms,
          continueButton, descriptionBarrier, enterSms, binding_invoiceDetails, binding_loading,
          smsDescription, smsError, smsResend, smsTimer, binding_title, viewDivider);
    }
    // The package:type/entry name from getResources makes the failure message name the missing
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
