/*
 * Binds the ym_gui_item_icon_l layout: an AppCompatImageView icon, a FrameLayout
 * leftImageContainer, a TextCaption1View subTitle and a TextBodyView title. inflate adds the
 * layout's views to the given parent and passes that parent to bind. bind finds the four required
 * children by id in a fixed order. It returns a binding only when all four are present; otherwise
 * it throws a NullPointerException that names the first missing id.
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

public final class YmGuiItemIconLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemIconLBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static YmGuiItemIconLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: icon, left_image_container, sub_title, title. A missing icon is reported
      // before any other missing view.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      // sub_title is the view this binding requires on top of those in the icon layout. If it is
      // absent, the icon and container already found are dropped and the message names sub_title.
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every field is non-null here, because each lookup above either succeeded or broke out of
      // the block.
      return new YmGuiItemIconLBinding(rootView, icon, leftImageContainer, subTitle, title);
    }
    // The failing id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YmGuiItemIconLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, since the annotation alone does not prevent one at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding's root is the parent itself and bind
    // looks for the children there.
    inflater.inflate(R.layout.ym_gui_item_icon_l, parent);
    return bind(parent);
  }
}
