/*
 * Binds a single TopBarDefault found under a view tree. inflate adds the view_toolbar views into
 * parent and binds from parent, so getRoot returns that parent rather than the top bar.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

import dispatch.SwitchHandler;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TopBarDefault topBar;

  private ViewToolbarBinding(@NonNull View rootView, @NonNull TopBarDefault topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so a break always means top_bar was not found, and the
    // error message names it.
    missingId: {
      id = R.id.top_bar;
      TopBarDefault topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ViewToolbarBinding(rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported under the name "parent" before any inflation.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // The views land inside parent, so the lookup runs among parent's children.
    inflater.inflate(R.layout.view_toolbar, parent);
    return ViewToolbarBinding.bind(parent);
  }
}
