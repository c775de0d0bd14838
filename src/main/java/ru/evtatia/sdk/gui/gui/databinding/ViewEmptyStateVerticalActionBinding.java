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

import dispatch.SwitchHandler;

public final class ViewEmptyStateVerticalActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonView emptyAction;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final TextBodyView emptyText;

  private ViewEmptyStateVerticalActionBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonView emptyAction, @NonNull AppCompatImageButton emptyIcon,
      @NonNull TextBodyView emptyText) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the root is added to parent
    // afterwards, which therefore must not be null in that case.
    View root = inflater.inflate(R.layout.view_empty_state_vertical_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateVerticalActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, icon, text, and id always holds the last ID tried. If
    // empty_action is present but empty_icon is absent, the reported name is empty_icon's and
    // empty_text is not searched.
    missingId: {
      id = R.id.empty_action;
      // The result of findChildViewById is assigned straight to the widget type. A view with this
      // ID but of another class therefore fails with a ClassCastException here, not with the
      // missing-ID message.
      SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Only the root is cast at construction. Unlike the vertical and horizontal empty-state
      // bindings, this one keeps no separate container field.
      return new ViewEmptyStateVerticalActionBinding((LinearLayout) rootView, emptyAction,
          emptyIcon, emptyText);
    }
    // Reached only by a break, so id names the missing view. The null return that follows is hit
    // only if the SwitchHandler call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
