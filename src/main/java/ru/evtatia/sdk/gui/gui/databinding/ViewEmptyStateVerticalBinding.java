/*
 * Binds the view_empty_state_vertical layout: a LinearLayout root containing an icon button and a
 * body text. inflate creates the root detached, optionally adds it to the parent, and passes it to
 * bind. bind finds empty_icon, then empty_text, by ID and reports the first missing one by its
 * resource name.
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
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

import dispatch.SwitchHandler;

public final class ViewEmptyStateVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextBodyView emptyText;

  private ViewEmptyStateVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton emptyIcon, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextBodyView emptyText) {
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
  public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it. The manual addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_state_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so the failure branch always reports the ID whose lookup
      // broke out of the block.
      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The container field is the root view itself rather than a looked-up child, so
      // emptyStateContainer and getRoot() refer to one LinearLayout. A root of another type fails
      // at this cast once the icon has been found.
      LinearLayout emptyStateContainer = (LinearLayout) rootView;

      id = R.id.empty_text;
      TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ViewEmptyStateVerticalBinding((LinearLayout) rootView, emptyIcon,
          emptyStateContainer, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
