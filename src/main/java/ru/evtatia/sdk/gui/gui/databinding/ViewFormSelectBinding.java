/*
 * Binds the view_form_select layout, whose views are inflated straight into a caller's parent, so
 * the parent becomes the binding's root. The layout provides an arrow image, a divider, a caption
 * title and a body value. inflate requires a parent, adds the layout's views into it, then calls
 * bind on that parent. bind finds the four children by ID in a fixed order and reports the first
 * one missing by its resource name.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class ViewFormSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextCaption1View title;

  @NonNull
  public final TextBodyView value;

  private ViewFormSelectBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull View divider, @NonNull TextCaption1View title, @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, and no attach flag: the inflated views always go into
   * parent. A null parent is passed to SwitchHandler.throwNullPointer before any inflation.
   */
  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to parent, so the children are
    // searched within parent itself, not within a separate inflated root.
    inflater.inflate(R.layout.view_form_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the failed lookup. If arrow and
    // divider are found but title is not, the message names title and value is never searched.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so bind accepts any view type that contains the
      // four IDs.
      return new ViewFormSelectBinding(rootView, arrow, divider, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
