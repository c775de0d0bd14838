/*
 * Binds the phone-number entry bottom sheet, whose ConstraintLayout root holds a sheet handle, a
 * phone field with a clear button, disclaimer and error texts, a continue button, payment-source
 * details, a loading area, a title section and a divider. bind is the single path that fills these
 * references. It looks up each id in alphabetical order of id name and wraps the details, loading
 * and title subtrees in nested bindings. Then it builds the instance through the constructor. The
 * first missing id is reported by resource name through SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetHandle;

  /**
   * Filled from the view with id clear_button; the fields here add a View suffix that the ids
   * lack, so search layouts by the id used in bind, not the field name.
   */
  @NonNull
  public final ImageView clearButtonView;

  @NonNull
  public final WelritecButton continueButton;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final SimpleFrameBinding loadingView;

  @NonNull
  public final TextView phoneDisclaimerView;

  @NonNull
  public final TextView phoneErrorView;

  /**
   * Taken from id phone_input and required, like every other field, for bind to succeed.
   */
  @NonNull
  public final EditText phoneInputView;

  @NonNull
  public final TitleSectionBinding titleView;

  @NonNull
  public final View viewDivider;

  public PhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSheetHandle,
      @NonNull ImageView clearButtonView, @NonNull WelritecButton continueButton,
      @NonNull PaymentSourceBinding invoiceDetails, @NonNull SimpleFrameBinding loadingView,
      @NonNull TextView phoneDisclaimerView, @NonNull TextView phoneErrorView,
      @NonNull EditText phoneInputView, @NonNull TitleSectionBinding titleView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.clearButtonView = clearButtonView;
    this.continueButton = continueButton;
    this.invoiceDetails = invoiceDetails;
    this.loadingView = loadingView;
    this.phoneDisclaimerView = phoneDisclaimerView;
    this.phoneErrorView = phoneErrorView;
    this.phoneInputView = phoneInputView;
    this.titleView = titleView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, leaving this block by break keeps the id of the
    // view that was absent. Only the first absent view is reported: if phone_error and phone_input
    // are both missing, the message names phone_error.
    missingId: {
      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      WelritecButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.invoice_details;
      View invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }
      // Wrapping happens immediately after the child is found, so the nested bind runs before
      // loading and the later ids are checked.
      PaymentSourceBinding binding_invoiceDetails = PaymentSourceBinding.bind(invoiceDetails);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SimpleFrameBinding binding_loading = SimpleFrameBinding.bind(loading);

      id = R.id.phone_disclaimer;
      TextView phoneDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (phoneDisclaimer == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title subtree gets its own binding instead of a plain View field, so its inner views
      // are reached through titleView.
      TitleSectionBinding binding_title = TitleSectionBinding.bind(title);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a root of
      // another type reaches a ClassCastException here instead of the missing-id message.
      return new PhoneInputBinding((ConstraintLayout) rootView, bottomSheetHandle, clearButton,
          continueButton, binding_invoiceDetails, binding_loading, phoneDisclaimer, phoneError,
          phoneInput, binding_title, viewDivider);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the failure text
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
