/*
 * Wraps a row of three child views behind typed fields: a FrameLayout for a left image, a
 * TagButtonView tag and a TextBodyView title. inflate attaches the layout's views to the caller's
 * parent and hands that parent to bind. The parent is thus both the searched view and the root
 * returned by getRoot. bind resolves the children in a fixed order and returns a binding only when
 * all three are found.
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
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

import dispatch.SwitchHandler;

public final class YmGuiItemTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TagButtonView tag;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemTagBinding(@NonNull View rootView, @NonNull FrameLayout leftImageContainer,
      @NonNull TagButtonView tag, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guarded although annotated non-null, because the parent is the inflation target and also the
    // view that bind searches.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches to parent, which is why the inflated view is dropped and
    // parent is passed on.
    inflater.inflate(R.layout.ym_gui_item_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemTagBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The first child absent in the order left_image_container, tag, title is the one named in
      // the error; a root with only title present reports left_image_container.
      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded, so the annotated non-null fields hold real views from here
      // on.
      return new YmGuiItemTagBinding(rootView, leftImageContainer, tag, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns; the method yields no binding in that case.
    return null;
  }
}
