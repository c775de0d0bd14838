/*
 * Binds the view_empty_state_horizontal layout, whose LinearLayout root holds an icon button and a
 * caption text. inflate creates the root detached, adds it to the parent only on request, then
 * hands it to bind. bind resolves emptyIcon, then emptyText, and on failure reports the resource
 * name of the first ID it could not find.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class ViewEmptyStateHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextCaption1View emptyText;

  private ViewEmptyStateHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton emptyIcon, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextCaption1View emptyText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Because the view is
    // added manually below, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_state_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before each search so the failure path below can name exactly the
      // lookup that broke out of the block.
      id = R.id.emptyIcon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // emptyStateContainer is not looked up: it is the root itself, so it and getRoot() return
      // the same LinearLayout. A root of another type fails at this cast with a
      // ClassCastException, after emptyIcon was already found.
      LinearLayout emptyStateContainer = (LinearLayout) rootView;

      id = R.id.emptyText;
      TextCaption1View emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ViewEmptyStateHorizontalBinding((LinearLayout) rootView, emptyIcon,
          emptyStateContainer, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
