/*
 * Binds the medium shopping card layout to twelve typed child views plus the ConstraintLayout
 * root. inflate builds R.layout.view_shopping_card_medium, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in a fixed order and builds the binding only
 * once all twelve are found. The first missing child stops the lookups and is reported by resource
 * name, so every field of a returned binding is non-null.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widget.text.TextCaption2View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView;
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView;

import dispatch.SwitchHandler;

public final class ViewShoppingCardMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.advertisingTextView. Unlike the title and value views, it is a TextCaption2View.
   */
  @NonNull
  public final TextCaption2View advertisingTextView;

  /**
   * Looked up on its own, not through bookmarkLayout, so each of the two needs its own ID
   * somewhere under the root.
   */
  @NonNull
  public final IconVectorSmallView bookmarkImageView;

  @NonNull
  public final FrameLayout bookmarkLayout;

  /**
   * One of three StickerView fields. Each has its own ID and is required separately, so the layout
   * must declare all three whether or not they are shown.
   */
  @NonNull
  public final StickerView creditStickerView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final StickerView offerStickerView;

  @NonNull
  public final StickerView percentStickerView;

  /**
   * photoImageView, photoPlaceholderImageView and photoLayout are looked up independently, so the
   * binding keeps no record of how they nest.
   */
  @NonNull
  public final AppCompatImageView photoImageView;

  @NonNull
  public final CardView photoLayout;

  @NonNull
  public final AppCompatImageView photoPlaceholderImageView;

  /**
   * titleTextView and valueTextView share the TextCaption1View type, so swapping their IDs in the
   * layout would still bind without error.
   */
  @NonNull
  public final TextCaption1View titleTextView;

  @NonNull
  public final TextCaption1View valueTextView;

  /**
   * Takes views in the same order as the fields. Only bind calls it, after every lookup has
   * succeeded.
   */
  private ViewShoppingCardMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextCaption2View advertisingTextView,
      @NonNull IconVectorSmallView bookmarkImageView, @NonNull FrameLayout bookmarkLayout,
      @NonNull StickerView creditStickerView, @NonNull FrameLayout infoLayout,
      @NonNull StickerView offerStickerView, @NonNull StickerView percentStickerView,
      @NonNull AppCompatImageView photoImageView, @NonNull CardView photoLayout,
      @NonNull AppCompatImageView photoPlaceholderImageView, @NonNull TextCaption1View titleTextView,
      @NonNull TextCaption1View valueTextView) {
    this.rootView = rootView;
    this.advertisingTextView = advertisingTextView;
    this.bookmarkImageView = bookmarkImageView;
    this.bookmarkLayout = bookmarkLayout;
    this.creditStickerView = creditStickerView;
    this.infoLayout = infoLayout;
    this.offerStickerView = offerStickerView;
    this.percentStickerView = percentStickerView;
    this.photoImageView = photoImageView;
    this.photoLayout = photoLayout;
    this.photoPlaceholderImageView = photoPlaceholderImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingCardMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingCardMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving the add to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shopping_card_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingCardMediumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Example: if the first six lookups succeed but percentStickerView is absent, id equals
      // R.id.percentStickerView and the remaining five lookups are never tried.
      id = R.id.advertisingTextView;
      TextCaption2View advertisingTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertisingTextView == null) {
        break missingId;
      }

      id = R.id.bookmarkImageView;
      IconVectorSmallView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.bookmarkLayout;
      FrameLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.creditStickerView;
      StickerView creditStickerView = ViewBindings.findChildViewById(rootView, id);
      if (creditStickerView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.offerStickerView;
      StickerView offerStickerView = ViewBindings.findChildViewById(rootView, id);
      if (offerStickerView == null) {
        break missingId;
      }

      id = R.id.percentStickerView;
      StickerView percentStickerView = ViewBindings.findChildViewById(rootView, id);
      if (percentStickerView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      CardView photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoPlaceholderImageView;
      AppCompatImageView photoPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextCaption1View titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextCaption1View valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root cast comes last here, so a root that is not a ConstraintLayout fails only after
      // all twelve children were found.
      return new ViewShoppingCardMediumBinding((ConstraintLayout) rootView, advertisingTextView,
          bookmarkImageView, bookmarkLayout, creditStickerView, infoLayout, offerStickerView,
          percentStickerView, photoImageView, photoLayout, photoPlaceholderImageView, titleTextView,
          valueTextView);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns instead of throwing.
    return null;
  }
}
