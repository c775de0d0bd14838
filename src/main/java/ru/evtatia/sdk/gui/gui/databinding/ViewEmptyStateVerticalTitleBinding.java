/*
 * Binds the view_empty_state_vertical_title layout, whose LinearLayout root holds an icon button,
 * a body text and a title. Both inflate overloads route through bind, which checks the icon, the
 * text and the title in that order. It builds the binding only when all three exist, otherwise it
 * reports the first missing ID by resource name. emptyStateContainer is the root itself, so
 * callers can reach the same LinearLayout through either that field or getRoot().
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
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

import dispatch.SwitchHandler;

public final class ViewEmptyStateVerticalTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextBodyView emptyText;

  @NonNull
  public final TextTitle2View emptyTitle;

  private ViewEmptyStateVerticalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton emptyIcon, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextBodyView emptyText, @NonNull TextTitle2View emptyTitle) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches. A true attachToParent then
    // adds the view manually, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_state_vertical_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateVerticalTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. If empty_icon and empty_text resolve but empty_title
    // is missing, id is still empty_title's ID when the break lands below, so that is the name
    // reported.
    missingId: {
      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root is cast here, between the icon and text lookups, so a root of the wrong type
      // fails with a ClassCastException before empty_text or empty_title are searched.
      LinearLayout emptyStateContainer = (LinearLayout) rootView;

      id = R.id.empty_text;
      TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextTitle2View emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new ViewEmptyStateVerticalTitleBinding((LinearLayout) rootView, emptyIcon,
          emptyStateContainer, emptyText, emptyTitle);
    }
    // getResourceName maps the int ID back to its resource name for the message. The null return
    // after this call is reached only if the SwitchHandler call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
