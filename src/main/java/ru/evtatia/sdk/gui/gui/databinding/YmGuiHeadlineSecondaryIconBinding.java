/*
 * Gives typed access to the icon and headline-sized title of the ym_gui_headline_secondary_icon
 * layout. inflate attaches the layout's views to the caller's parent and then binds that parent,
 * so the parent is what getRoot returns. bind finds icon, then title, and builds the binding only
 * when both exist.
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
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

import dispatch.SwitchHandler;

public final class YmGuiHeadlineSecondaryIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull TextHeadline1View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlineSecondaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    // The return value is unused: with a non-null root this overload attaches the views to parent,
    // and bind then searches from parent.
    inflater.inflate(R.layout.ym_gui_headline_secondary_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryIconBinding((View) rootView, icon, title);
    }
    // Example: a layout lacking the title leaves id as R.id.title, whose full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
