/*
 * Gives typed access to the icon image and title of the ym_gui_headline_primary_icon layout.
 * inflate places the layout's views inside a caller's parent and passes that parent to bind, which
 * looks up both children and returns a binding only when each one exists.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

import dispatch.SwitchHandler;

public final class YmGuiHeadlinePrimaryIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextTitle3View title;

  private YmGuiHeadlinePrimaryIconBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull TextTitle3View title) {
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
  public static YmGuiHeadlinePrimaryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is tested here because @NonNull is not enforced at run time.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_headline_primary_icon, parent);
    // Since the inflated views now sit in parent, bind searches from parent and the binding's root
    // is parent itself.
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryIconBinding((View) rootView, icon, title);
    }
    // id still holds the ID whose lookup failed, for example R.id.icon when the icon is absent;
    // getResourceName turns it into a package:id/icon style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
