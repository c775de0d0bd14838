/*
 * Binds a ContentScrollView root and the items_container LinearLayout inside it. rootView and
 * scrollView hold the same object, because the layout's root is the scroll view. inflate builds
 * the view detached, optionally attaches it, and passes the new root to bind.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;

import dispatch.SwitchHandler;

public final class YmGuiBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ContentScrollView rootView;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * The same instance as the root, exposed under its own name.
   */
  @NonNull
  public final ContentScrollView scrollView;

  private YmGuiBottomSheetDialogBinding(@NonNull ContentScrollView rootView,
      @NonNull LinearLayout itemsContainer, @NonNull ContentScrollView scrollView) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ContentScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.ym_gui_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmGuiBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only items_container is searched for; the scroll view needs no lookup because it is the
      // root.
      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // The cast comes after the container is found. If the root is some other type, this throws
      // ClassCastException even though the container exists.
      ContentScrollView scrollView = (ContentScrollView) rootView;

      return new YmGuiBottomSheetDialogBinding((ContentScrollView) rootView, itemsContainer,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
