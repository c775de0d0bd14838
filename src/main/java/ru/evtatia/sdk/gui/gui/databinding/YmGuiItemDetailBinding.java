/*
 * Binds the ym_gui_item_detail layout: a FrameLayout leftImageContainer and two TextBodyView
 * fields, title and value. inflate attaches the layout's views to the given parent and passes that
 * parent to bind. bind searches it for each required id in turn. The first id that has no matching
 * view stops the search and becomes part of the NullPointerException's message.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title,
      @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is looked up before the text views, so it is the one reported when the whole
      // layout is absent.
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

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Built only after the container, title and value have all been found.
      return new YmGuiItemDetailBinding(rootView, leftImageContainer, title, value);
    }
    // The message uses the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YmGuiItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation, giving a short "parent" message instead
    // of a failure deeper inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, not returned as a separate tree, so bind must search
    // parent to find them.
    inflater.inflate(R.layout.ym_gui_item_detail, parent);
    return bind(parent);
  }
}
