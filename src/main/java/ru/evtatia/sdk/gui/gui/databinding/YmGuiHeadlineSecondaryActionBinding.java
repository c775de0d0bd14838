/*
 * Gives typed access to the action text and the headline-sized title of the
 * ym_gui_headline_secondary_action layout. inflate puts the layout's views into a caller's parent
 * and binds that parent, so lookups cover every view in it. bind returns an instance only when
 * action and title are both found.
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
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

import dispatch.SwitchHandler;

public final class YmGuiHeadlineSecondaryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextHeadline1View title;

  private YmGuiHeadlineSecondaryActionBinding(@NonNull View rootView,
      @NonNull TextBodyView action, @NonNull TextHeadline1View title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlineSecondaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null argument at run time, so parent is checked before the layout
    // is inflated into it.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_headline_secondary_action, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlineSecondaryActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, action then title; the first missing one ends the block with its
    // ID left in id for the message below.
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlineSecondaryActionBinding((View) rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
