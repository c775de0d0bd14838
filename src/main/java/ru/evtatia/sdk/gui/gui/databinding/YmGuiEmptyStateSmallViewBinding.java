/*
 * Binds a small empty state found under a parent view: a fading icon, a caption title and two
 * Guideline views named left_side and right_side. inflate adds the layout's views into parent and
 * then binds from it, so the binding's root is the parent. Every field needs its lookup to
 * succeed, the guidelines included.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView;

import dispatch.SwitchHandler;

public final class YmGuiEmptyStateSmallViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconVectorFadeView icon;

  /**
   * The guidelines are required as strictly as the visible views; if either is absent, bind fails
   * even when icon and title exist.
   */
  @NonNull
  public final Guideline leftSide;

  @NonNull
  public final Guideline rightSide;

  @NonNull
  public final TextCaption1View title;

  private YmGuiEmptyStateSmallViewBinding(@NonNull View rootView,
      @NonNull IconVectorFadeView icon, @NonNull Guideline leftSide,
      @NonNull Guideline rightSide, @NonNull TextCaption1View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups, in the order icon, left_side, right_side, title. id always holds the
    // one being tried, so after a break it names the missing view, for example R.id.right_side
    // when icon and left_side were found.
    missingId: {
      id = R.id.icon;
      IconVectorFadeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_side;
      Guideline leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.right_side;
      Guideline rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiEmptyStateSmallViewBinding(rootView, icon, leftSide, rightSide, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static YmGuiEmptyStateSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // Attaching to parent during inflation is why bind is handed parent rather than an inflated
    // root.
    inflater.inflate(R.layout.ym_gui_empty_state_small_view, parent);
    return YmGuiEmptyStateSmallViewBinding.bind(parent);
  }
}
