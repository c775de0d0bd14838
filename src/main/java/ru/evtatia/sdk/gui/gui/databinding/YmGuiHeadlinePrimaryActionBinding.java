/*
 * Gives typed access to the action text and title of the ym_gui_headline_primary_action layout.
 * inflate attaches the layout's views to a caller's parent, then bind treats that parent as root
 * and builds the binding only when both children are found.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

import dispatch.SwitchHandler;

public final class YmGuiHeadlinePrimaryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextBodyView action;

  @NonNull
  public final TextTitle3View title;

  private YmGuiHeadlinePrimaryActionBinding(@NonNull View rootView, @NonNull TextBodyView action,
      @NonNull TextTitle3View title) {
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
  public static YmGuiHeadlinePrimaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so null is tested here before inflating.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_headline_primary_action, parent);
    // The two-argument inflate attached the views to parent, so parent, not a new view, becomes
    // the binding's root.
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the absent child, for example
    // R.id.title when only action exists.
    missingId: {
      id = R.id.action;
      TextBodyView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryActionBinding((View) rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
