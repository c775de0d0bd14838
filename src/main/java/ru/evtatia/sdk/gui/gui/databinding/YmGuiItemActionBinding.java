/*
 * Gives typed access to the action image, the left image container and the title of the
 * ym_gui_item_action layout. inflate attaches the layout's views to a caller's parent and binds
 * that parent, making it the root. bind checks action, left_image_container and title in that
 * order and returns a binding only when all three are found.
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

public final class YmGuiItemActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemActionBinding(@NonNull View rootView, @NonNull AppCompatImageView action,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.action = action;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard: @NonNull is only an annotation, so a null parent is caught here before
    // inflate.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // Attaches to parent; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.ym_gui_item_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a layout missing only the container leaves id as
    // R.id.left_image_container for the message.
    missingId: {
      id = R.id.action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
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

      return new YmGuiItemActionBinding((View) rootView, action, leftImageContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
