/*
 * Wraps a layout whose root is a LinearLayout holding a FrameLayout icon container and a
 * TextBodyView message. The inflated layout produces its own root instead of merging into a
 * parent. The one-argument inflate creates it detached, while the three-argument form can add it
 * to a parent. Both forms end in bind, which finds the two children and casts the root to
 * LinearLayout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

import dispatch.SwitchHandler;

public final class YmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextBodyView message;

  private YmTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconContainer,
      @NonNull TextBodyView message) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root has no parent and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ym_tip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The inflated root, not the parent, is bound, so getRoot returns the tip's own LinearLayout.
    return bind(root);
  }

  @NonNull
  public static YmTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // icon_container is checked before message, so a root missing both reports icon_container.
      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; bind on any other root type fails
      // here even when both children were found.
      return new YmTipBinding((LinearLayout) rootView, iconContainer, message);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns, so no binding comes out.
    return null;
  }
}
