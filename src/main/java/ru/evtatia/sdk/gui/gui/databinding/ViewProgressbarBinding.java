/*
 * Wraps a layout whose root is itself the ProgressBar. inflate builds R.layout.view_progressbar
 * and optionally adds it to a parent, then bind casts the root into both fields, so no child
 * lookup can fail.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final ProgressBar progress;

  private ViewProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progressbar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressbarBinding bind(@NonNull View rootView) {
    // A null root is reported by the parameter name rootView rather than by a missing ID.
    if (rootView == null) {
      SwitchHandler.throwNullPointer("rootView");
      return null;
    }

    // Fails with ClassCastException when the layout root is not a ProgressBar.
    ProgressBar progress = (ProgressBar) rootView;

    return new ViewProgressbarBinding((ProgressBar) rootView, progress);
  }
}
