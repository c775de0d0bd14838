/*
 * Holds typed references to the views of a card-list bottom sheet whose root is a FrameLayout, so
 * callers reach each view without their own id lookups. The static bind method finds every
 * required id under the given root in alphabetical order of id name. It wraps the payment-source,
 * loading and title subtrees in their own binding classes and hands everything to the constructor.
 * The first id not found is reported by resource name through SwitchHandler.fail.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class CardsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final WelritecButton addCardAndPayButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PaymentSourceBinding invoiceDetails;

  @NonNull
  public final SimpleFrameBinding loadingView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final FrameLayout cardsContainer;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final TitleSectionBinding titleView;

  @NonNull
  public final View viewDivider;

  public CardsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetHandle, @NonNull WelritecButton addCardAndPayButton,
      @NonNull ConstraintLayout contentLayout, @NonNull PaymentSourceBinding invoiceDetails,
      @NonNull SimpleFrameBinding loadingView, @NonNull FrameLayout cardsContainer,
      @NonNull RecyclerView cardsList, @NonNull TitleSectionBinding titleView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.addCardAndPayButton = addCardAndPayButton;
    this.contentLayout = contentLayout;
    this.invoiceDetails = invoiceDetails;
    this.loadingView = loadingView;
    this.cardsContainer = cardsContainer;
    this.cardsList = cardsList;
    this.titleView = titleView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // view that was not found. Lookups stop at the first miss, so if both rv_cards and title are
    // absent only rv_cards is reported.
    missingId: {
      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.btn_add_card_and_pay;
      WelritecButton addCardAndPayButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardAndPayButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invoice_details;
      View invoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }
      // The nested binding is built from the found child at once, so it runs before any later id
      // is checked.
      PaymentSourceBinding binding_invoiceDetails = PaymentSourceBinding.bind(invoiceDetails);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SimpleFrameBinding binding_loading = SimpleFrameBinding.bind(loading);

      // A root that is not a FrameLayout ends here in a ClassCastException rather than in the
      // missing-id path.
      FrameLayout cardsContainer = (FrameLayout) rootView;

      id = R.id.rv_cards;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleSectionBinding binding_title = TitleSectionBinding.bind(title);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CardsBottomSheetBinding((FrameLayout) rootView, bottomSheetHandle,
          addCardAndPayButton, contentLayout, binding_invoiceDetails, binding_loading, cardsContainer,
          cardsList, binding_title, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/rv_cards, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if SwitchHandler.fail returns, in which case no binding is produced.
    return null;
  }
}
