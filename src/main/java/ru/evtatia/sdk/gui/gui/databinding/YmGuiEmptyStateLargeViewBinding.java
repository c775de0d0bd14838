/*
 * Binds the four parts of a large empty state, found under a parent view: an action button, a
 * fading icon, a subtitle and a title. inflate puts the layout's views straight into parent and
 * binds from there, so the parent is the root and is never cast. bind can also run on an existing
 * tree that already holds these IDs.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeLargeView;

import dispatch.SwitchHandler;

public final class YmGuiEmptyStateLargeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final IconVectorFadeLargeView icon;

  @NonNull
  public final TextBodyView subtitle;

  @NonNull
  public final TextTitle3View title;

  private YmGuiEmptyStateLargeViewBinding(@NonNull View rootView, @NonNull FlatButtonView action,
      @NonNull IconVectorFadeLargeView icon, @NonNull TextBodyView subtitle,
      @NonNull TextTitle3View title) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiEmptyStateLargeViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are sought in the order action, icon, subtitle, title, and the first missing one stops
    // the search. With only title absent, id ends as R.id.title; with action absent, nothing else
    // is looked up.
    missingId: {
      id = R.id.action;
      FlatButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      IconVectorFadeLargeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextBodyView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is stored as a plain View, with no cast.
      return new YmGuiEmptyStateLargeViewBinding(rootView, action, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static YmGuiEmptyStateLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before the layout is inflated.
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_empty_state_large_view, parent);
    return YmGuiEmptyStateLargeViewBinding.bind(parent);
  }
}
