/*
 * Wraps a layout whose root is itself the message container, so both fields point to the same
 * FrameLayout. Unlike the bindings that attach to a parent, inflate builds the view detached,
 * optionally adds it to parent, and binds from the new root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewTopMessageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  private ViewTopMessageContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout parameters
    // without adding the view. Adding happens below only when asked, and that needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_top_message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMessageContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      SwitchHandler.throwNullPointer("rootView");
      return null;
    }

    // No child lookup is made: the root is cast to FrameLayout, so a root of any other type fails
    // with ClassCastException.
    FrameLayout messageContainer = (FrameLayout) rootView;

    return new ViewTopMessageContainerBinding((FrameLayout) rootView, messageContainer);
  }
}
