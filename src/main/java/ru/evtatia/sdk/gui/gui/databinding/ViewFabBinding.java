/*
 * Wraps the view_fab layout, whose root is itself a FloatingActionButton with no looked-up
 * children. inflate creates the root detached, attaches it only when asked, and then bind wraps
 * it.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  private ViewFabBinding(@NonNull FloatingActionButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabBinding bind(@NonNull View rootView) {
    // The only check bind makes is for a null root; there are no child IDs to verify.
    if (rootView == null) {
      SwitchHandler.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a FloatingActionButton fails at this cast with a ClassCastException.
    return new ViewFabBinding((FloatingActionButton) rootView);
  }
}
