/*
 * Wraps two ImageView children, held under the sub_title and title ids, behind typed fields.
 * inflate attaches the layout to the caller's parent and binds that parent, so the parent is the
 * root getRoot returns. bind looks each child up by id and creates the binding only when both are
 * present. A missing child is reported with its resource name.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class YmGuiItemShimmerLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView subTitle;

  @NonNull
  public final ImageView title;

  private YmGuiItemShimmerLBinding(@NonNull View rootView, @NonNull ImageView subTitle,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemShimmerLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent receives the inflated views and is then searched by bind, so it is checked first
    // and reported by name if null.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // Passing parent as root attaches the inflated views to it; that is why the result of inflate
    // is not kept.
    inflater.inflate(R.layout.ym_gui_item_shimmer_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemShimmerLBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // sub_title is checked before title, so a root with neither reports sub_title; the same ids
      // hold ImageView here rather than text views.
      id = R.id.sub_title;
      ImageView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiItemShimmerLBinding(rootView, subTitle, title);
    }
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only reached if the reporting call above returns; no binding is built here.
    return null;
  }
}
