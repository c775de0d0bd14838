/*
 * Gives typed access to the bonus image, left image container, caption subtitle and body title of
 * the ym_gui_item_bonus_l layout, the children of YmGuiItemBonusBinding plus a subTitle. inflate
 * attaches the layout's views to a caller's parent and binds that parent as root. bind finds the
 * four children in field order and constructs the binding only when each one is present.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmGuiItemBonusLBinding implements ViewBinding {
  /**
   * The view passed to bind; via inflate this is the caller's parent rather than a view created by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bonus;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemBonusLBinding(@NonNull View rootView, @NonNull AppCompatImageView bonus,
      @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.leftImageContainer = leftImageContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemBonusLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so null is tested before inflating.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_item_bonus_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemBonusLBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bonus, left_image_container, sub_title, title; the first miss breaks out with
    // its ID in id, for example R.id.bonus when no bonus exists, and later children are not
    // searched.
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

      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemBonusLBinding((View) rootView, bonus, leftImageContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
