/*
 * Gives typed access to the action image, left image container, caption subtitle and body title of
 * the ym_gui_item_action_l layout, the children of YmGuiItemActionBinding plus a subTitle. inflate
 * attaches the layout's views to a caller's parent and binds that parent as root. bind looks up
 * the four children in field order and builds the binding only if every one is found.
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

public final class YmGuiItemActionLBinding implements ViewBinding {
  /**
   * Whatever view reached bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemActionLBinding(@NonNull View rootView, @NonNull AppCompatImageView action,
      @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.action = action;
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
  public static YmGuiItemActionLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked because @NonNull is not enforced at run time; a null parent never reaches inflate.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_item_action_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemActionLBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first; for example, with action and container present but sub_title
    // absent, the block exits with id equal to R.id.sub_title and title is never searched.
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

      return new YmGuiItemActionLBinding((View) rootView, action, leftImageContainer, subTitle,
          title);
    }
    // The full resource name comes from the root's resources; the return null after it runs only
    // if the SwitchHandler call returns.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
