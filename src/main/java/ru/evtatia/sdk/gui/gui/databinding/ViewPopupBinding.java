/*
 * Binds the popup layout's views to typed fields so callers can reach them without repeated
 * lookups. The inflate overloads build the view tree from R.layout.view_popup, add it to a parent
 * when asked, and pass the root to bind. bind looks up ten children by ID and reuses the root as
 * the container field. It builds the binding only when every lookup succeeds, and its fields are
 * final afterwards.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonDisableView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

import dispatch.SwitchHandler;

/**
 * Holds one final field per required view. All are non-null once built, since bind returns an
 * instance only after every lookup has succeeded.
 */
public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButtonView action;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so both
   * fields refer to the root FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FlatButtonDisableView hide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final ContentScrollView scrollView;

  @NonNull
  public final TextBodyView textContent;

  @NonNull
  public final TextTitle2View title;

  @NonNull
  public final FrameLayout topContainer;

  private ViewPopupBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButtonView action,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView close,
      @NonNull FrameLayout container, @NonNull FlatButtonDisableView hide,
      @NonNull ImageView image, @NonNull LinearLayout listContent,
      @NonNull ContentScrollView scrollView, @NonNull TextBodyView textContent,
      @NonNull TextTitle2View title, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.action = action;
    this.bottomContainer = bottomContainer;
    this.close = close;
    this.container = container;
    this.hide = hide;
    this.image = image;
    this.listContent = listContent;
    this.scrollView = scrollView;
    this.textContent = textContent;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it for the root's
    // layout params while attaching stays under this method's control. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing any required child stops there.
    return bind(root);
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores the ID it is about to look up and breaks out on null, so after the block id
    // names the first missing view. Example: if action and bottom_container are found but close is
    // missing, id holds R.id.close and the message names that resource.
    missingId: {
      id = R.id.action;
      PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a FrameLayout. Because of the check
      // order, that can happen only after action, bottom_container and close were found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.hide;
      FlatButtonDisableView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ContentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextBodyView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null.
      return new ViewPopupBinding((FrameLayout) rootView, action, bottomContainer, close, container,
          hide, image, listContent, scrollView, textContent, title, topContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns instead of throwing.
    return null;
  }
}
