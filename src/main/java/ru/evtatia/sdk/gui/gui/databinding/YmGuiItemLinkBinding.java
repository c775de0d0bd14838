/*
 * Wraps a row of three child views so callers reach them through typed fields instead of repeated
 * id lookups: a FrameLayout for a left image and two TextBodyView texts, a title and a link.
 * inflate adds the layout's views straight into the given parent and then passes that same parent
 * to bind. The parent therefore becomes the binding's root. bind builds the binding only when all
 * three children are found under that root.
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

import dispatch.SwitchHandler;

public final class YmGuiItemLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView link;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemLinkBinding(@NonNull View rootView, @NonNull FrameLayout leftImageContainer,
      @NonNull TextBodyView link, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both where the layout is inflated and the view bind searches, so a null parent
    // is reported by name before any inflation starts.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent;
    // the returned view is ignored because the children are now found through parent.
    inflater.inflate(R.layout.ym_gui_item_link, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemLinkBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order (left_image_container, link, title) and stop at the first
      // absent child, so only that one is named; a root lacking both link and title reports link.
      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.link;
      TextBodyView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // At this point every lookup has succeeded, so each public field is non-null, as its
      // annotation promises.
      return new YmGuiItemLinkBinding(rootView, leftImageContainer, link, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call above returns; no binding is produced on this path.
    return null;
  }
}
