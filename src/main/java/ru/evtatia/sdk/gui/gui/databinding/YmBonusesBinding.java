/*
 * Binds an icon and a value text held by a ConstraintLayout root from the ym_bonuses layout.
 * inflate builds the layout detached, adds it to parent only when attachToParent is true, and
 * hands the new root to bind. bind looks up both children and then casts the root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ymBonusesIcon;

  @NonNull
  public final TextCaption1View ymBonusesValue;

  private YmBonusesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ymBonusesIcon,
      @NonNull TextCaption1View ymBonusesValue) {
    this.rootView = rootView;
    this.ymBonusesIcon = ymBonusesIcon;
    this.ymBonusesValue = ymBonusesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.ym_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmBonusesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If the icon is missing, the value is never searched for, and id
    // names the icon in the error.
    missingId: {
      id = R.id.ym_bonuses_icon;
      ImageView ymBonusesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ymBonusesIcon == null) {
        break missingId;
      }

      id = R.id.ym_bonuses_value;
      TextCaption1View ymBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (ymBonusesValue == null) {
        break missingId;
      }

      // The cast happens only after both children are found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new YmBonusesBinding((ConstraintLayout) rootView, ymBonusesIcon, ymBonusesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
