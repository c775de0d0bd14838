/*
 * Binds the medium shimmer card layout, whose ShimmerLayout root must contain one child,
 * bookmarkLayout. inflate builds R.layout.view_shopping_card_shimmer_medium. bind looks that child
 * up, then casts the root, and reports the child's resource name if the child is absent.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ShimmerLayout;

import dispatch.SwitchHandler;

public final class ViewShoppingCardShimmerMediumBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Uses the same R.id.bookmarkLayout as the medium card binding. Each binding resolves it only
   * under its own root.
   */
  @NonNull
  public final FrameLayout bookmarkLayout;

  private ViewShoppingCardShimmerMediumBinding(@NonNull ShimmerLayout rootView,
      @NonNull FrameLayout bookmarkLayout) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingCardShimmerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingCardShimmerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shopping_card_shimmer_medium, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingCardShimmerMediumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.bookmarkLayout;
      FrameLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      // The cast follows the lookup, so a wrong root type surfaces only after bookmarkLayout was
      // found.
      return new ViewShoppingCardShimmerMediumBinding((ShimmerLayout) rootView, bookmarkLayout);
    }
    // id can only be R.id.bookmarkLayout at this point.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
