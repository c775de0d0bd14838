/*
 * Binds the small shopping card layout: a ConstraintLayout root with two required children,
 * shopping_card_image and shopping_card_title. inflate builds R.layout.view_shopping_card_small.
 * bind casts the root, then looks the two children up in that order and returns the binding only
 * when both exist. It uses the same image ID as the shop card content binding and adds the title.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class ViewShoppingCardSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView shoppingCardImage;

  /**
   * Required like the image, so a layout with the image but no title fails at the second lookup.
   */
  @NonNull
  public final TextCaption1View shoppingCardTitle;

  private ViewShoppingCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView shoppingCardImage,
      @NonNull TextCaption1View shoppingCardTitle) {
    this.rootView = rootView;
    this.root = root;
    this.shoppingCardImage = shoppingCardImage;
    this.shoppingCardTitle = shoppingCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shopping_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingCardSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails before either lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shopping_card_image;
      AppCompatImageView shoppingCardImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCardImage == null) {
        break missingId;
      }

      // Reached only after the image was found. If the title is missing, id keeps
      // R.id.shopping_card_title for the message.
      id = R.id.shopping_card_title;
      TextCaption1View shoppingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCardTitle == null) {
        break missingId;
      }

      return new ViewShoppingCardSmallBinding((ConstraintLayout) rootView, root, shoppingCardImage,
          shoppingCardTitle);
    }
    // Example: with the image present and the title absent, the name resolved here is that of
    // shopping_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns instead of throwing.
    return null;
  }
}
