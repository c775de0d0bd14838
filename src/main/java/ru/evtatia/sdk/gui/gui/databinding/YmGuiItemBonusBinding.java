/*
 * Gives typed access to the bonus image, left image container and title of the ym_gui_item_bonus
 * layout. inflate adds the layout's views to a caller's parent and binds that parent, so the
 * parent is returned by getRoot. bind searches for bonus, left_image_container and title in order
 * and returns a binding only when all three exist.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

import dispatch.SwitchHandler;

public final class YmGuiItemBonusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bonus;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemBonusBinding(@NonNull View rootView, @NonNull AppCompatImageView bonus,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here since @NonNull does not check at run time.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_item_bonus, parent);
    // The views were attached to parent by the two-argument inflate, so searching from parent
    // finds them.
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus;
      AppCompatImageView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemBonusBinding((View) rootView, bonus, leftImageContainer, title);
    }
    // id still holds the failing ID; if only the title is missing it is R.id.title, and
    // getResourceName expands it to a package:id/title style name.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
