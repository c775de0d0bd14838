/*
 * A banner view built on BannerLayout that adds an optional close button and a close listener
 * gated by a FeatureManager. Every constructor forwards to the superclass and then calls
 * initialize, which needs mSpaceId already set by the superclass because it keys the
 * FeatureManager. A close click goes to the registered OnCloseListener's onCloseRequested, or
 * falls back to dismiss, which reports onCloseSuccess before the superclass tears the view down.
 * showBanners hands a request to the inherited controller, while the pause flag, ids, test and
 * debug flags and animation duration are inherited fields that this class reads and writes
 * directly.
 */
package com.mad.ad;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import unnamed.AdUtils;
import unnamed.FeatureManager;

/**
 * The Ad View class for embedded banners, this can be placed within any layout of an application.
 * Different events can be set up for this view.
 */
public final class AdStaticView extends BannerLayout {

  /**
   * Used twice: as the smallest initial banner height that gets a close button, and as the
   * button's side length before scaling by screen density.
   */
  private static final float CLOSE_BUTTON_MIN_SIZE = 32F;

  private static final String TAG = "AdStaticView";

  public interface AdListener {
    /**
     * Notifies the completion of a ad request.
     *
     * @param adResponseStatus the ad request response status.
     */
    void onGetResponse(AdResponseStatus adResponseStatus);

    /**
     * Notifies that the ad is ready.
     */
    void onReady();

    /**
     * Notifies that a regular ad was clicked.
     */
    void onClick();

    void onResize();

    void onResizeClose();

    void onExpand();

    void onExpandClose();
  }

  private boolean useInternalBrowser = true;
  private View.OnClickListener m_closeClickListener;
  private OnCloseListener closeListener;
  /**
   * Passed to the FeatureManager in initialize, so the manager can reach this view.
   */
  private FeatureManager.Bridge bridge = new FeatureManager.Bridge(this, (byte) 0);
  private FeatureManager featureManager;

  /**
   * Static helpers that let other code build the same close button and layout params that this
   * view builds privately.
   */
  public static ImageButton buildCloseButton(AdStaticView view) {
    return view.createCloseButton();
  }

  public static RelativeLayout.LayoutParams buildCloseLayoutParams(AdStaticView view) {
    return view.createCloseLayoutParams();
  }
  
  public AdStaticView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public AdStaticView(final Context context, final AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize();
  }

  public AdStaticView(final Context context, final Dimension dimension, String partnerId, String spaceId) {
    super(context, dimension, partnerId, spaceId);
    initialize();
  }

    public AdStaticView(final Context context, 
                        final Dimension dimension, 
                        String partnerId, 
                        String spaceId, 
                        boolean testmode, 
                        boolean debugMode) {
      super(context, dimension, partnerId, spaceId,testmode,debugMode);
      initialize();
    }

    protected AdStaticView(final Context context, 
                        final Dimension dimension, 
                        String partnerId, 
                        String spaceId, 
                        boolean testmode, 
                        boolean debugMode,
                        boolean autoload) {
      super(context, dimension, partnerId, spaceId,testmode,debugMode,autoload);
      initialize();
    }

  @Deprecated
  public AdStaticView(final Context context,
                      final Dimension dimension,
                      final String partnerId,
                      final String spaceId,
                      final String uri, 
                      final String urlToLoad,
                      final boolean testmode) {
    super(context, dimension, partnerId, spaceId, urlToLoad, testmode);
    initialize();
  }

  @Override
  public final void setListener(final AdListener adListener) {
    super.setListener(adListener);
  }

  @Override
  public final void clearListener() {
    super.clearListener();
  }

  /**
   * Runs after the superclass constructor in every constructor, so mSpaceId holds whatever the
   * superclass stored when the FeatureManager is created.
   */
  private void initialize() {
    // Created once and shared by every close button. Because closeListener is read at click time,
    // a listener registered later through setFeatureListener still takes effect.
    m_closeClickListener = new View.OnClickListener() {
      public final void onClick(final View v) {
        if (closeListener != null) {
          closeListener.onCloseRequested(v);
        } else {
          dismiss();
        }
      }
    };
    featureManager = new FeatureManager(bridge, mSpaceId);
  }

  @Override
  public final void dismiss() {
    // The listener is told of success before the superclass dismisses, so it still sees this view
    // while it is attached.
    if (closeListener != null) {
      closeListener.onCloseSuccess(this);
    }
    super.dismiss();
  }

  // /////////////////////////////////////////////////////////////
  // Public
  // /////////////////////////////////////////////////////////////
  public final void showBanners(AdRequest request) {
    // The request must be stored before requestAds, which builds the ad query from mRequest.
    mRequest = request;
    mController.requestAds();
  }

  public final boolean isPaused() {
    return mIsPaused;
  }

  public final void pause() {
    mIsPaused = true;
  }

  public final void resume() {
    mIsPaused = false;
  }

  public final Long getDuration() { return mAnimationDuration; }

  /********** getter setter methods ************/

    public final String getSpaceId() {
        return mSpaceId;
    }
    public final void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }
    public final String getPartnerId() {
        return mPartnerId;
    }
    public final void setPartnerId(String partnerId) {
        mPartnerId = partnerId;
    }
    public final boolean isTestmode() {
        return mTestmode;
    }
    public final void setTestmode(boolean testmode) {
        mTestmode = testmode;
    }
    public final boolean isDebugMode() {
        return mDebug;
    }
    public final void setDebugMode(boolean debug) {
        mDebug = debug;
    }
    public final boolean isCurrentlyAnimated() {
        return mCurrentlyAnimated;
    }
    public final void setUseInternalBrowser(boolean useInternalBrowser) {
        this.useInternalBrowser = useInternalBrowser;
        // Both child views are updated, so the setting holds for whichever view shows the next
        // banner.
        mActiveView.setUseInternalBrowser(useInternalBrowser);
        mNextView.setUseInternalBrowser(useInternalBrowser);
    }
    public final boolean isUseInternalBrowser() {
        return useInternalBrowser;
    }

  public final void setDuration(Long duration) {
    // Clamps to the range 1000 to 5000, so 300 becomes 1000 and 8000 becomes 5000. A null argument
    // throws NullPointerException when it is unboxed here.
    if (duration < 1000) {
      duration = 1000L;
    }
    if (duration > 5000) {
      duration = 5000L;
    }
    this.mAnimationDuration = duration;
  }

  // /////////////////////////////////////////////////////////////
  // Close Button
  // /////////////////////////////////////////////////////////////
  public final boolean setFeatureListener(String featureId, Object listener) {
    boolean enabled = false;
    if (listener instanceof OnCloseListener) {
      if (featureManager.isFeatureEnabled(featureId)) {
        closeListener = (OnCloseListener) listener;
        enabled = true;
      }
    }
    return enabled;
  }
  
  private void updateCloseButton(boolean enabled) {
    mCloseButtonEnabled = enabled;
    // The button is added at most once, because of the null check, and only when the initial
    // height is at least 32. Disabling later only clears the flag and leaves any existing button
    // in place.
    if (mInitialDimension.getHeigth() >= CLOSE_BUTTON_MIN_SIZE && mCloseButtonEnabled && mCloseButton == null) {
        mCloseButton = createCloseButton();
        RelativeLayout.LayoutParams params = createCloseLayoutParams();
        
        mCloseButton.setLayoutParams(params);
        this.addView(mCloseButton);
    }
  }

  public final void addFeature(String featureId) {
    featureManager.addFeature(featureId);
  }

  private ImageButton createCloseButton() {
    StateListDrawable d = new StateListDrawable();
    // The image is attached only to the not-pressed state, so while pressed the button has no
    // background.
    d.addState(new int[] {-android.R.attr.state_pressed}, new BitmapDrawable(AdUtils.loadAssetImage(
            this.getContext(), "close.png", true)));

    ImageButton closeButton = new ImageButton(getContext());
    closeButton.setBackgroundDrawable(d);
    closeButton.setOnClickListener(m_closeClickListener);
    // The button starts hidden, so adding it to the layout does not show it.
    closeButton.setVisibility(View.GONE);
    return closeButton;
  }

  private RelativeLayout.LayoutParams createCloseLayoutParams() {
    // With a density of 2.0 the button is 64 by 64 pixels, pinned to the right edge of this
    // layout.
    final int size = (int) (CLOSE_BUTTON_MIN_SIZE * AdUtils.getDensity(this.getContext()));
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    return params;
  }
  
  public interface OnCloseListener {
    void onCloseSuccess(View v);

    void onCloseRequested(View v);
  }


}
