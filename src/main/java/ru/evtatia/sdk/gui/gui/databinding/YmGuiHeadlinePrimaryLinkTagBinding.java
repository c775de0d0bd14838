/*
 * Gives typed access to a title-styled link and a tag button from the
 * ym_gui_headline_primary_link_tag layout. inflate adds the layout's views to a caller's parent
 * and hands that parent to bind, which finds link, then tag, and constructs the binding only if
 * both are present.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

import dispatch.SwitchHandler;

public final class YmGuiHeadlinePrimaryLinkTagBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextTitle3View link;

  @NonNull
  public final TagButtonView tag;

  private YmGuiHeadlinePrimaryLinkTagBinding(@NonNull View rootView, @NonNull TextTitle3View link,
      @NonNull TagButtonView tag) {
    this.rootView = rootView;
    this.link = link;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      SwitchHandler.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.ym_gui_headline_primary_link_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiHeadlinePrimaryLinkTagBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when the tag lookup fails id is R.id.tag and the error
    // names that child; the return null at the end runs only if the SwitchHandler call returns.
    missingId: {
      id = R.id.link;
      TextTitle3View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tag;
      TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new YmGuiHeadlinePrimaryLinkTagBinding((View) rootView, link, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
