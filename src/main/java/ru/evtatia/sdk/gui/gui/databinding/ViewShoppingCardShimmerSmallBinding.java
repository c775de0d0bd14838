/*
 * Wraps the small shimmer card layout, a ShimmerLayout root with no bound children. bind only
 * guards against null and casts the root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ShimmerLayout;

import dispatch.SwitchHandler;

public final class ViewShoppingCardShimmerSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Holds only the root, which getRoot exposes.
   */
  private ViewShoppingCardShimmerSmallBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingCardShimmerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingCardShimmerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shopping_card_shimmer_small, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingCardShimmerSmallBinding bind(@NonNull View rootView) {
    // A null root is reported by parameter name. Besides a wrong root type, this is the only
    // failure bind can meet.
    if (rootView == null) {
      SwitchHandler.throwNullPointer("rootView");
      return null;
    }

    return new ViewShoppingCardShimmerSmallBinding((ShimmerLayout) rootView);
  }
}
