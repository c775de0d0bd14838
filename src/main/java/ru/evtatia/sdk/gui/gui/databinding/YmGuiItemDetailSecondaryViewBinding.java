/*
 * Binds three required text children of the ym_gui_item_detail_secondary_view layout: a
 * TextCaption1View subValue and two TextBodyView fields, title and value. inflate adds the
 * layout's views to the caller's parent, then bind searches that parent. bind either returns a
 * binding holding all three views or throws a NullPointerException that names the first id it
 * failed to find.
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

public final class YmGuiItemDetailSecondaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextCaption1View subValue;

  @NonNull
  public final TextBodyView title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemDetailSecondaryViewBinding(@NonNull View rootView,
      @NonNull TextCaption1View subValue, @NonNull TextBodyView title, @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.subValue = subValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDetailSecondaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // sub_value is checked before title and value, so it is the one reported when several of
      // these views are absent.
      id = R.id.sub_value;
      TextCaption1View subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when subValue, title and value were all found.
      return new YmGuiItemDetailSecondaryViewBinding(rootView, subValue, title, value);
    }
    // id still carries the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YmGuiItemDetailSecondaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" and nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the views to parent, so bind can find them there.
    inflater.inflate(R.layout.ym_gui_item_detail_secondary_view, parent);
    return bind(parent);
  }
}
