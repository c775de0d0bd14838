/*
 * Holds typed references to the views of the auth_about layout, so callers can reach them without
 * looking each one up. inflate creates the layout and passes its root to bind. bind finds each
 * required child by ID and builds the binding only if every one is present; getRoot then returns
 * the CoordinatorLayout root. A missing child stops the lookup and raises a NullPointerException
 * naming the resource ID that was not found.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.moloco.sdk.internal.publisher.ViewLookup;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonInverseView;
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryLargeView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle1View;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon.ItemIconView;
import ru.evtatia.sdk.gui.widgetV2.list.item_tag.ItemImageTagView;

import binding.RootViewHolder;

public final class AuthAboutBinding implements RootViewHolder {
  /**
   * The inflated root is exposed only through getRoot; the public fields are the children that
   * bind found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final HeadlineSecondaryLargeView appLinks;

  @NonNull
  public final Group appLinksGroup;

  @NonNull
  public final PrimaryButtonInverseView bannerButton;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final HeadlineSecondaryLargeView headlineLinks;

  @NonNull
  public final HeadlineSecondaryLargeView headlineMore;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextBodyView textBlock;

  @NonNull
  public final TextBodyView textBlockMore;

  @NonNull
  public final TextTitle1View title;

  @NonNull
  public final ItemImageTagView evtatiaAppLink;

  @NonNull
  public final ItemIconView evtatiaLink;

  private AuthAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TopBarDefault appBar,
      @NonNull HeadlineSecondaryLargeView appLinks, @NonNull Group appLinksGroup,
      @NonNull PrimaryButtonInverseView bannerButton, @NonNull CardView bannerCard,
      @NonNull HeadlineSecondaryLargeView headlineLinks,
      @NonNull HeadlineSecondaryLargeView headlineMore, @NonNull ConstraintLayout parent,
      @NonNull TextBodyView textBlock, @NonNull TextBodyView textBlockMore,
      @NonNull TextTitle1View title, @NonNull ItemImageTagView evtatiaAppLink,
      @NonNull ItemIconView evtatiaLink) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appLinks = appLinks;
    this.appLinksGroup = appLinksGroup;
    this.bannerButton = bannerButton;
    this.bannerCard = bannerCard;
    this.headlineLinks = headlineLinks;
    this.headlineMore = headlineMore;
    this.parent = parent;
    this.textBlock = textBlock;
    this.textBlockMore = textBlockMore;
    this.title = title;
    this.evtatiaAppLink = evtatiaAppLink;
    this.evtatiaLink = evtatiaLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed to addView.
   */
  @NonNull
  public static AuthAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with attachment would return the parent rather
    // than the new root, and bind needs the root itself. Passing parent still lets the inflater
    // build matching layout params before addView attaches the view.
    View root = inflater.inflate(R.layout.auth_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthAboutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of the block, so the
    // views after it are not searched.
    missingId: {
      id = R.id.app_bar;
      TopBarDefault appBar = (TopBarDefault) ViewLookup.findChildView(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_links;
      HeadlineSecondaryLargeView appLinks = (HeadlineSecondaryLargeView) ViewLookup.findChildView(id, rootView);
      if (appLinks == null) {
        break missingId;
      }

      id = R.id.app_links_group;
      Group appLinksGroup = (Group) ViewLookup.findChildView(id, rootView);
      if (appLinksGroup == null) {
        break missingId;
      }

      id = R.id.banner_button;
      PrimaryButtonInverseView bannerButton = (PrimaryButtonInverseView) ViewLookup.findChildView(id, rootView);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = (CardView) ViewLookup.findChildView(id, rootView);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.headline_links;
      HeadlineSecondaryLargeView headlineLinks = (HeadlineSecondaryLargeView) ViewLookup.findChildView(id, rootView);
      if (headlineLinks == null) {
        break missingId;
      }

      id = R.id.headline_more;
      HeadlineSecondaryLargeView headlineMore = (HeadlineSecondaryLargeView) ViewLookup.findChildView(id, rootView);
      if (headlineMore == null) {
        break missingId;
      }

      // The child view named parent has nothing to do with the ViewGroup parameter of inflate;
      // here it is a ConstraintLayout found inside the root.
      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (parent == null) {
        break missingId;
      }

      id = R.id.text_block;
      TextBodyView textBlock = (TextBodyView) ViewLookup.findChildView(id, rootView);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.text_block_more;
      TextBodyView textBlockMore = (TextBodyView) ViewLookup.findChildView(id, rootView);
      if (textBlockMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle1View title = (TextTitle1View) ViewLookup.findChildView(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.evtatia_app_link;
      ItemImageTagView evtatiaAppLink = (ItemImageTagView) ViewLookup.findChildView(id, rootView);
      if (evtatiaAppLink == null) {
        break missingId;
      }

      id = R.id.evtatia_link;
      ItemIconView evtatiaLink = (ItemIconView) ViewLookup.findChildView(id, rootView);
      if (evtatiaLink == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root is another type fails here
      // with a ClassCastException, even if all children were found.
      return new AuthAboutBinding((CoordinatorLayout) rootView, appBar, appLinks, appLinksGroup,
          bannerButton, bannerCard, headlineLinks, headlineMore, parent, textBlock, textBlockMore,
          title, evtatiaAppLink, evtatiaLink);
    }
    // This point is reached only through a break. For example, if app_bar is found but app_links
    // is not, id equals R.id.app_links, and the message ends with that resource's full name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
