/*
 * View binding for the bank-selection bottom sheet. bind walks the ConstraintLayout root and looks
 * up, in order, the bank list, the drag handle, a loading frame, the empty-state logo, text, title
 * and group, and a title section. The loading frame and the title section are wrapped in their own
 * nested bindings. The first child it cannot find stops the walk and reports that child's id. No
 * inflate method is present, so the caller must supply an already-inflated view.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;
import ru.rustore.sdk.billingclient.R;

public final class BanksBottomSheetBinding
  implements ViewBinding
{
  public final RecyclerView banksRecyclerView;
  public final View bottomSheetHandle;
  public final SimpleFrameBinding loadingBinding;
  public final ImageView noAppsLogo;
  public final TextView noAppsText;
  public final TextView noAppsTitle;
  public final Group noAppsView;
  public final ConstraintLayout rootView;
  public final TitleSectionBinding titleBinding;
  
  public BanksBottomSheetBinding(ConstraintLayout rootView, RecyclerView banksRecyclerView, View bottomSheetHandle, SimpleFrameBinding loadingBinding, ImageView noAppsLogo, TextView noAppsText, TextView noAppsTitle, Group noAppsView, TitleSectionBinding titleBinding)
  {
    this.rootView = rootView;
    this.banksRecyclerView = banksRecyclerView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.loadingBinding = loadingBinding;
    this.noAppsLogo = noAppsLogo;
    this.noAppsText = noAppsText;
    this.noAppsTitle = noAppsTitle;
    this.noAppsView = noAppsView;
    this.titleBinding = titleBinding;
  }
  
  public static BanksBottomSheetBinding bind(View view)
  {
    // Each nested if continues only when the previous lookup succeeded, and id always holds the id
    // last tried. That keeps the single failure call at the end accurate for whichever lookup
    // broke the chain.
    int id = R.id.banks_recycler_view;
    RecyclerView banksRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
    if (banksRecyclerView != null)
    {
      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(view, id);
      if (bottomSheetHandle != null)
      {
        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(view, id);
        if (loading != null)
        {
          // The nested binding is created as soon as loading is found, before the remaining
          // children are checked. Any failure inside SimpleFrameBinding.bind therefore surfaces
          // before a later absent child in this sheet would be reported.
          SimpleFrameBinding loadingBinding = SimpleFrameBinding.bind(loading);
          id = R.id.no_apps_logo;
          ImageView noAppsLogo = (ImageView)ViewBindings.findChildViewById(view, id);
          if (noAppsLogo != null)
          {
            id = R.id.no_apps_text;
            TextView noAppsText = (TextView)ViewBindings.findChildViewById(view, id);
            if (noAppsText != null)
            {
              id = R.id.no_apps_title;
              TextView noAppsTitle = (TextView)ViewBindings.findChildViewById(view, id);
              if (noAppsTitle != null)
              {
                id = R.id.no_apps_view;
                // The Group is a ConstraintLayout helper that controls visibility for the views it
                // references, so the empty-state pieces can be shown or hidden together through
                // noAppsView.
                Group noAppsView = (Group)ViewBindings.findChildViewById(view, id);
                if (noAppsView != null)
                {
                  id = R.id.title;
                  // Here title is looked up as a plain View and wrapped in TitleSectionBinding.
                  // PurchaseContentBinding, by contrast, reads the same id as a TextView.
                  View title = ViewBindings.findChildViewById(view, id);
                  if (title != null) {
                    // The root is cast to ConstraintLayout only after all children resolve, so a
                    // wrong root type throws ClassCastException at this point.
                    return new BanksBottomSheetBinding((ConstraintLayout)view, banksRecyclerView, bottomSheetHandle, loadingBinding, noAppsLogo, noAppsText, noAppsTitle, noAppsView, TitleSectionBinding.bind(title));
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names the first child that could not be found. A null return happens only if
    // SwitchHandler.fail returns normally.
    SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
  
  @Override
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
