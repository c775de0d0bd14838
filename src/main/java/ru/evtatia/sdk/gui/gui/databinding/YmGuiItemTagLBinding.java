/*
 * Wraps four child views behind typed fields: a FrameLayout for a left image, a TextCaption1View
 * sub-title, a TagButtonView tag and a TextBodyView title. inflate attaches the layout's views to
 * the caller's parent and calls bind on that parent, so the parent serves as the root. bind looks
 * each child up by id and constructs the binding only when all four are present. Otherwise the
 * first missing id is resolved to its resource name and reported.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmGuiItemTagLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TagButtonView tag;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemTagLBinding(@NonNull View rootView, @NonNull FrameLayout leftImageContainer,
      @NonNull TextCaption1View subTitle, @NonNull TagButtonView tag,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.subTitle = subTitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemTagLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is where the views are attached and what bind searches, so a null parent is
    // reported by name before inflation.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // With a non-null root this inflate overload attaches the new views to parent, so bind
    // receives parent, not the return value.
    inflater.inflate(R.layout.ym_gui_item_tag_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemTagLBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Checks run in the order left_image_container, sub_title, tag, title, which differs from
      // the constructor's parameter order only in where the tag sits; a root missing sub_title and
      // tag reports sub_title.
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

      id = R.id.tag;
      // The tag child must be a TagButtonView, a button widget rather than a text view, for this
      // assignment to succeed.
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemTagLBinding(rootView, leftImageContainer, subTitle, tag, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns, so no binding is produced.
    return null;
  }
}
