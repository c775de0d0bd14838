/*
 * Binds the androidx Toolbar from the view_toolbar_no_divider layout after its views are placed
 * under a parent. inflate checks parent, adds the layout to it, then bind finds the toolbar among
 * the parent's children and keeps the parent as root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewToolbarNoDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarNoDividerBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNoDividerBinding bind(@NonNull View rootView) {
    int id;
    // If the toolbar lookup returns null, the block is left with id still equal to R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewToolbarNoDividerBinding(rootView, toolbar);
    }
    // That ID is turned into its resource name for the error message. The return null after the
    // call is there because Java needs every path to end with a return.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ViewToolbarNoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.view_toolbar_no_divider, parent);
    return ViewToolbarNoDividerBinding.bind(parent);
  }
}
