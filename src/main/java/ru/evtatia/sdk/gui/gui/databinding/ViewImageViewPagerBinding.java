/*
 * Binds the view_image_view_pager layout, whose ConstraintLayout root holds a ViewPager2 for
 * images, a CirclePageIndicator, and a bookmark icon inside its own FrameLayout. inflate creates
 * the root detached, optionally adds it to the parent, and hands it to bind. bind resolves the
 * frame, the icon, the pager and the indicator in that order, and builds the binding only when all
 * four exist. Otherwise it reports the first missing ID by resource name.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView;

import dispatch.SwitchHandler;

public final class ViewImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame around bookmarkIconView is bound separately, so callers can reach the container and
   * the icon inside it on their own.
   */
  @NonNull
  public final FrameLayout bookmarkIconLayout;

  @NonNull
  public final IconVectorSmallView bookmarkIconView;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  private ViewImageViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bookmarkIconLayout, @NonNull IconVectorSmallView bookmarkIconView,
      @NonNull ViewPager2 imageViewPager, @NonNull CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.bookmarkIconLayout = bookmarkIconLayout;
    this.bookmarkIconView = bookmarkIconView;
    this.imageViewPager = imageViewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches, so attachToParent true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.view_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are by ID, so bookmark_icon_view is searched among all descendants of the root and
    // not only within bookmark_icon_layout. Because id is set before each search, the failure path
    // reports the ID that broke out; for example, a missing image_view_pager is reported even if
    // page_indicator also exists.
    missingId: {
      id = R.id.bookmark_icon_layout;
      FrameLayout bookmarkIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_icon_view;
      IconVectorSmallView bookmarkIconView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconView == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all four children are found, so a root of
      // another type fails with a ClassCastException rather than a missing-ID message.
      return new ViewImageViewPagerBinding((ConstraintLayout) rootView, bookmarkIconLayout,
          bookmarkIconView, imageViewPager, pageIndicator);
    }
    // getResourceName converts the int ID into its resource name for the message. The null return
    // that follows is reached only if the SwitchHandler call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
