/*
 * Binds the view_empty_list layout, whose LinearLayout root holds an icon button, a title, a
 * description text and a secondary action button. Both inflate overloads end in bind. bind looks
 * each child up by ID in a fixed order and builds the binding only when all four are found.
 * Otherwise it passes a message naming the first missing ID to SwitchHandler.throwNullPointer. The
 * public fields let callers fill in content and set listeners on each child without doing their
 * own lookups.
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
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

import dispatch.SwitchHandler;

public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonView emptyAction;

  @NonNull
  public final TextBodyView emptyDescription;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final TextTitle3View emptyTitle;

  private ViewEmptyListBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonView emptyAction, @NonNull TextBodyView emptyDescription,
      @NonNull AppCompatImageButton emptyIcon, @NonNull TextTitle3View emptyTitle) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always done by hand just below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id still holds the ID
    // that was not found. For example, if empty_action and empty_description resolve but
    // empty_icon does not, the message names empty_icon and empty_title is never searched.
    missingId: {
      id = R.id.empty_action;
      SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextBodyView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextTitle3View emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root is only cast here, after all four lookups succeed, so a root that is not a
      // LinearLayout raises a ClassCastException rather than a missing-ID message.
      return new ViewEmptyListBinding((LinearLayout) rootView, emptyAction, emptyDescription,
          emptyIcon, emptyTitle);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message
    // identifies the view even though the code only held an int.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
