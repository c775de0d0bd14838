/*
 * Wraps a row of four child views behind typed fields: a FrameLayout for a left image, a
 * TextBodyView title, a TextBodyView link and a TextCaption1View sub-title. inflate attaches the
 * layout's views to the caller's parent and then calls bind on that parent, so the parent is what
 * getRoot returns. bind resolves each child by id beneath the root. It builds the binding only if
 * all four children exist, and otherwise reports the first one it could not find.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmGuiItemLinkLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextBodyView link;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemLinkLBinding(@NonNull View rootView, @NonNull FrameLayout leftImageContainer,
      @NonNull TextBodyView link, @NonNull TextCaption1View subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.link = link;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemLinkLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the non-null annotation, since a null parent would leave neither an
    // inflation target nor a view for bind to search.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // This overload attaches the inflated views to parent, so bind must be given parent rather
    // than the inflater's return value.
    inflater.inflate(R.layout.ym_gui_item_link_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemLinkLBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The order of checks decides which id appears in the error: with sub_title and title both
      // missing, the message names sub_title because it is checked before title.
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

      id = R.id.sub_title;
      // The sub-title is typed TextCaption1View, unlike the TextBodyView title and link, so the
      // layout must declare that exact class under sub_title for the assignment to hold.
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemLinkLBinding(rootView, leftImageContainer, link, subTitle, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns, so no binding comes out of this path.
    return null;
  }
}
