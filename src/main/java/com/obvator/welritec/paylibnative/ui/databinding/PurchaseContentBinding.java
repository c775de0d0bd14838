/*
 * View binding for the purchase screen content. bind walks the ConstraintLayout root and resolves,
 * in order, an additional-info block, the action and cancel buttons, an inner content layout, a
 * loading block, the proposal text and the title. The additional-info and loading blocks are
 * wrapped in their own nested bindings as soon as they are found. The first child it cannot find
 * ends the walk, and its id is reported.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class PurchaseContentBinding
  implements ViewBinding
{
  public final AdditionalInfoBinding additionalTitleBinding;
  public final WelritecButton buttonAction;
  public final WelritecButton buttonCancel;
  public final ConstraintLayout content;
  public final LoadingBinding loadingBinding;
  public final TextView proposal;
  public final ConstraintLayout rootView;
  public final TextView title;
  
  public PurchaseContentBinding(ConstraintLayout rootView, AdditionalInfoBinding additionalTitleBinding, WelritecButton buttonAction, WelritecButton buttonCancel, ConstraintLayout content, LoadingBinding loadingBinding, TextView proposal, TextView title)
  {
    this.rootView = rootView;
    this.additionalTitleBinding = additionalTitleBinding;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.content = content;
    this.loadingBinding = loadingBinding;
    this.proposal = proposal;
    this.title = title;
  }
  
  public static PurchaseContentBinding bind(View view)
  {
    int id = R.id.additional_title;
    View additionalTitle = ViewBindings.findChildViewById(view, id);
    if (additionalTitle != null)
    {
      // AdditionalInfoBinding.bind requires its own tv_additional_info child and casts
      // additional_title to FrameLayout. A problem inside that sub-layout is reported from there,
      // before the buttons and the other later children are checked.
      AdditionalInfoBinding additionalTitleBinding = AdditionalInfoBinding.bind(additionalTitle);
      id = R.id.button_action;
      WelritecButton buttonAction = (WelritecButton)ViewBindings.findChildViewById(view, id);
      if (buttonAction != null)
      {
        id = R.id.button_cancel;
        WelritecButton buttonCancel = (WelritecButton)ViewBindings.findChildViewById(view, id);
        if (buttonCancel != null)
        {
          id = R.id.content;
          ConstraintLayout content = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
          if (content != null)
          {
            // The loading id is resolved as a plain View and wrapped in LoadingBinding, so its
            // inner structure is validated by that binding rather than here.
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(view, id);
            if (loading != null)
            {
              LoadingBinding loadingBinding = LoadingBinding.bind(loading);
              id = R.id.proposal;
              TextView proposal = (TextView)ViewBindings.findChildViewById(view, id);
              if (proposal != null)
              {
                // Here title must be a TextView; in BanksBottomSheetBinding the same id is a whole
                // title section.
                id = R.id.title;
                TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                if (title != null) {
                  // content and rootView are two separate ConstraintLayouts: content is a
                  // descendant found by id, while rootView is the view passed in.
                  return new PurchaseContentBinding((ConstraintLayout)view, additionalTitleBinding, buttonAction, buttonCancel, content, loadingBinding, proposal, title);
                }
              }
            }
          }
        }
      }
    }
    // id holds whichever lookup failed last, for example R.id.proposal if every earlier child
    // resolved. A null return happens only if SwitchHandler.fail returns normally.
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  @Override
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
