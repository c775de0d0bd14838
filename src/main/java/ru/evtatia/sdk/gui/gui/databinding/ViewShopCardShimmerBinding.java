/*
 * Wraps the shop card shimmer layout, whose root is a ShimmerLayout with no bound children.
 * inflate builds R.layout.view_shop_card_shimmer, and bind only null-checks and casts the root.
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

public final class ViewShopCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private ViewShopCardShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopCardShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported, with the parameter
    // name as the message.
    if (rootView == null) {
      SwitchHandler.throwNullPointer("rootView");
      return null;
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewShopCardShimmerBinding((ShimmerLayout) rootView);
  }
}
