/*
 * Binds the ym_gui_item_double_image layout: two FrameLayout image containers (left and right), a
 * TextCaption1View subTitle and a TextBodyView title. inflate attaches the layout's views to the
 * caller's parent, and bind then looks up the four required children under that parent in a fixed
 * order. The first id with no view stops the search, and its resource name goes into a
 * NullPointerException. The binding object is only created after every lookup has succeeded.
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

public final class YmGuiItemDoubleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final FrameLayout rightImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextBodyView title;

  private YmGuiItemDoubleImageBinding(@NonNull View rootView,
      @NonNull FrameLayout leftImageContainer, @NonNull FrameLayout rightImageContainer,
      @NonNull TextCaption1View subTitle, @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.leftImageContainer = leftImageContainer;
    this.rightImageContainer = rightImageContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDoubleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The left container is checked first, then right_image_container, sub_title and title.
      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.right_image_container;
      // Both containers are separate required ids. Having only one of them, for example the left,
      // still fails here and reports right_image_container.
      FrameLayout rightImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightImageContainer == null) {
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

      // All four views are non-null at this point, which matches the @NonNull fields.
      return new YmGuiItemDoubleImageBinding(rootView, leftImageContainer, rightImageContainer,
          subTitle, title);
    }
    // id holds the id of the lookup that failed, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YmGuiItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time, so a null parent is caught here before
    // inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent rather than returned as a separate root, which is why the
    // next step binds parent.
    inflater.inflate(R.layout.ym_gui_item_double_image, parent);
    return bind(parent);
  }
}
