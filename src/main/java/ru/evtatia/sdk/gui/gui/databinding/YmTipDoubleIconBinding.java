/*
 * Wraps a layout whose root is a ConstraintLayout holding a TextBodyView message between two
 * FrameLayout icon containers, one left and one right. The layout is inflated as a standalone root
 * rather than merged into a parent. The one-argument inflate leaves it detached, and the
 * three-argument form can add it to a parent afterwards. Both forms finish in bind, which needs
 * all three children and casts the root to ConstraintLayout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

import dispatch.SwitchHandler;

public final class YmTipDoubleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftIconContainer;

  @NonNull
  public final TextBodyView message;

  @NonNull
  public final FrameLayout rightIconContainer;

  private YmTipDoubleIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout leftIconContainer, @NonNull TextBodyView message,
      @NonNull FrameLayout rightIconContainer) {
    this.rootView = rootView;
    this.leftIconContainer = leftIconContainer;
    this.message = message;
    this.rightIconContainer = rightIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a given parent only supplies layout params, and the optional
    // add happens in the next step.
    View root = inflater.inflate(R.layout.ym_tip_double_icon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    // Binding the inflated root rather than parent makes getRoot return this layout's own
    // ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static YmTipDoubleIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Children are checked left icon, message, right icon, so a root missing both icon
      // containers reports left_icon_container.
      id = R.id.left_icon_container;
      FrameLayout leftIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftIconContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_icon_container;
      // Both icon slots are plain FrameLayout containers under separate ids, and each must be
      // present for the binding to exist.
      FrameLayout rightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightIconContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; another root type fails here
      // after all children were found.
      return new YmTipDoubleIconBinding((ConstraintLayout) rootView, leftIconContainer, message,
          rightIconContainer);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns; no binding is produced.
    return null;
  }
}
