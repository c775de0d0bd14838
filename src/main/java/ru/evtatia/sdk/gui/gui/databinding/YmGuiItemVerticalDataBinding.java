/*
 * Wraps two text children of a row behind typed fields: a TextCaption1View title and a
 * TextBodyView value. inflate attaches the layout's views to the caller's parent and then binds
 * that parent, so the parent is the root. bind creates the binding only when both children are
 * found by id.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

import dispatch.SwitchHandler;

public final class YmGuiItemVerticalDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The title here is a TextCaption1View, while the sibling row bindings type their title as
   * TextBodyView, so code that fills titles cannot share one field type across them.
   */
  @NonNull
  public final TextCaption1View title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemVerticalDataBinding(@NonNull View rootView, @NonNull TextCaption1View title,
      @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemVerticalDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the view bind searches, so a null value is
    // reported by name before inflating.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // Passing parent as root makes the inflater attach the views to it, so only parent is needed
    // afterwards.
    inflater.inflate(R.layout.ym_gui_item_vertical_data, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemVerticalDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // title is checked before value, so a root missing both reports title in the error.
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

      return new YmGuiItemVerticalDataBinding(rootView, title, value);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call returns; this path yields no binding.
    return null;
  }
}
