/*
 * Binds the base_container FrameLayout inside a LinearLayout root from the
 * ym_gui_base_bottom_sheet layout. Inflation is detached by default, and the three-argument
 * inflate can add the root to parent. bind checks for the container before casting the root.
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

import dispatch.SwitchHandler;

public final class YmGuiBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  private YmGuiBaseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmGuiBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ym_gui_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmGuiBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing container ends the block with id equal to R.id.base_container, which the error
      // message then names.
      id = R.id.base_container;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check of that.
      return new YmGuiBaseBottomSheetBinding((LinearLayout) rootView, baseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
