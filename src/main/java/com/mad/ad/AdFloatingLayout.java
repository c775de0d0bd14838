/*
 * Builds and hosts a floating AdStaticView banner with a close button, sized from XML attributes
 * or constructor arguments and scaled to screen pixels by display density. Settings are read
 * first, then passed with any url to initLayout, and createBannerView turns them into the banner.
 * The setters forward changes to the live banner when there is one. Loading and banner replacement
 * run through a Handler: message 1 carries a serialized AdRequest and message 2 an optional url.
 * When the banner first reports being shown, the close button is made visible and animated if
 * animateClose is set.
 */
package com.mad.ad;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import unnamed.AnimationFactory;
import unnamed.AnimationParams;
import unnamed.DisplayUtils;

/**
 * A floating layout that shows an AdStaticView banner together with a close button.
 */
public final class AdFloatingLayout extends BaseFloatingLayout implements BannerLayout.OnBannerShowFirstTimeListener {

    private static final String TAG = "AdListView";
    /**
     * Read from XML or constructor arguments; they reach a new AdStaticView only through the
     * url-less constructor path, while testmode and debugMode are also pushed by their setters.
     */
    private boolean testmode;
    private boolean debugMode;
    private boolean autoload;
    private static final boolean TRACE_LOG = false;
    private static final boolean DEBUG_LOG = false;
    private static final boolean VERBOSE_LOG = false;

    /**
     * Unscaled banner size; updateScaledSize multiplies it by display density to get scaledWidth
     * and scaledHeight.
     */
    private Dimension     size;
    /**
     * Set only from the mad_url attribute; when non-null, the banner is built from this url
     * instead of from the testmode, debug and autoload settings.
     */
    private String        url;

	private String partnerId;

    private String        spaceId;

    /**
     * readAttributes must run before initLayout so that url, size and the scaled dimensions are in
     * place when the banner is set up.
     */
    public AdFloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "child count = " + getChildCount());
        readAttributes(attrs);
        initLayout(url);
    }

    @Override
    protected final View createBannerView(String currentUrl) {

        // A null url selects the settings constructor; otherwise the url constructor is used with
        // an empty string and true, and the settings flags are not passed.
        AdStaticView view = null;

        if (null == currentUrl) {
            view = new AdStaticView(getContext(), size, partnerId,
                    spaceId, testmode, debugMode, autoload);
        } else {
            view = new AdStaticView(getContext(), size, partnerId,
                    spaceId, "", currentUrl, true);
        }

        view.setOnBannerShowFirstTimeListener(this);
        // applyTopLayout positions the close button BELOW this id, so the id must match the one
        // used there.
        view.setId(1000001);
        return view;
    }

    public AdFloatingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "child count = " + getChildCount());
        readAttributes(attrs);
        initLayout(url);
    }

    /**
     * autoload is not set here, so it keeps its default of false.
     */
    public AdFloatingLayout(Context context, Dimension size,
                            String partnerId, String spaceId, boolean testmode, boolean debugMode) {
        super(context);
        this.size = size;
		this.partnerId = partnerId;
        this.spaceId = spaceId;
        this.testmode = testmode;
        this.debugMode = debugMode;
        updateScaledSize(context, size);
        initLayout(null);
    }

    /**
     * testmode, debugMode and autoload all stay at their default of false.
     */
    public AdFloatingLayout(Context context, Dimension size,
                            String partnerId,
                            String spaceId) {
        super(context);
        this.size = size;
		this.partnerId = partnerId;
        this.spaceId = spaceId;
        updateScaledSize(context, size);
        initLayout(null);
    }

    @Override
    protected final void updateToastAnimation() {
        // Requests toast animation 1 when floating at the bottom and 2 when at the top; nothing
        // happens when there is no static banner.
        AdStaticView view = getStaticView();
        if (view != null) {
            if (floatingBottom) {
                view.setToastAnimationRequested(1);
            } else {
                view.setToastAnimationRequested(2);
            }

        }
    }

    @Deprecated
    static final class AlreadyAttachedException extends RuntimeException {
        public AlreadyAttachedException() {
            super("List view already attached to MadListLayout");
        }
    }

    /**
     * Does not load at once: it posts message 1 with the request under key "request", and the
     * handler later passes it to the current banner. Because of putSerializable, the request
     * travels as a Serializable.
     */
    public void showBanners(AdRequest mRequest) {
        Message msg = handler.obtainMessage(1);
        Bundle b = new Bundle();
        b.putSerializable("request", mRequest);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Deprecated
    private void checkNotAttached() {
        if (bannerAttached != null) {
            throw new AlreadyAttachedException();
        }
    }

    public String getSpaceId() {
        // Reads from the banner, not from the spaceId field, so it returns null when no static
        // banner exists even if the field is set.
        AdStaticView view = getStaticView();
        return (view == null) ? null : view.getSpaceId();
    }

    public void setSpaceId(String mSpaceId) {
        // Also stored in the field so a banner created later picks it up.
        this.spaceId = mSpaceId;
        AdStaticView view = getStaticView();
        if (view != null) {
            view.setSpaceId(spaceId);
        }
    }

    public boolean isTestmode() {
        return testmode;
    }

    public void setTestmode(boolean mTestmode) {
        testmode = mTestmode;
        AdStaticView view = getStaticView();
        if (view != null) {
            view.setTestmode(testmode);
        }
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean mDebug) {
        debugMode = mDebug;
        AdStaticView view = getStaticView();
        if (view != null) {
            view.setDebugMode(debugMode);
        }
    }

	
	public String getPartnerId() {
        AdStaticView view = getStaticView();
        return (view == null) ? null : view.getPartnerId();
    }

    public void setPartnerId(String mPartnerId) {
        this.partnerId = mPartnerId;
        AdStaticView view = getStaticView();
        if (view != null && this.bannerView != null) {
            view.setPartnerId(partnerId);
        }
    }
	
    /**
     * Not kept in a field, so a banner created afterwards starts without this setting.
     */
    public void setUseInternalBrowser(boolean mUseInternalBrowser) {
        AdStaticView view = getStaticView();

        if (view != null) {
            view.setUseInternalBrowser(mUseInternalBrowser);
        }
    }

    public boolean isUseInternalBrowser() {
        AdStaticView view = getStaticView();
        return view == null ? false : view.isUseInternalBrowser();
    }

    public void setDuration(Long duration) {
        AdStaticView view = getStaticView();
        if (view != null) {
            view.setDuration(duration);
        }
    }

    @Deprecated
    public void reinitializeBanner(String currentUrl) {
        // The old banner is removed from the wrapper before the replacement is built, then the
        // same steps as handler message 2 follow: adjust, set id, register listener, attach.
        mAdWrapperView.removeView(bannerView);

        this.bannerView = new AdStaticView(getContext(), size, partnerId,
                                                       spaceId, "", currentUrl, true);
        //adjust banner
        adjustBannerView();

        this.bannerView.setId(1000001);
        getStaticView().setOnBannerShowFirstTimeListener(this);
        attachBannerView();

    }

    @Deprecated
    public void reinitializeBanner() {
        mAdWrapperView.removeView(bannerView);

        this.bannerView = new AdStaticView(getContext(), size, partnerId,
                                           spaceId);
        //adjust banner
        adjustBannerView();

        this.bannerView.setId(1000001);
        getStaticView().setOnBannerShowFirstTimeListener(this);
        attachBannerView();

    }

    /**
     * Only acts when bannerView is an AdStaticView, and it expects bannerView to already have
     * layout params, which are copied here.
     */
    private void attachBannerView() {

        AdStaticView view = getStaticView();
        if (view != null) {

            // Reset so that onBannerShowFirstTime replays the close-button animation for this new
            // banner.
            firstTimeShown = false;

            final RelativeLayout.LayoutParams adViewLayoutParams =
                    new RelativeLayout.LayoutParams(bannerView.getLayoutParams());
            adViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            //get an index for view in relativeLayout
            int index = getChildCount() - 2;
            mAdWrapperView.addView(bannerView, index, adViewLayoutParams);

            //init banner
            view.showBanners(new
                    AdRequest.Builder().getRequest());
            // Called after attaching so the new banner gets the toast direction that matches
            // floatingBottom.
            updateToastAnimation();

            //apply new layout for close button
            mAdCloseButton.setLayoutParams(getCloseButtonLayoutParams());

        }
    }


    public void setListener(AdStaticView.AdListener listener) {
        AdStaticView view = getStaticView();
        if(view != null){
            view.setListener(listener);
        }
    }

    public void clearListener() {
        AdStaticView view = getStaticView();
        if(view != null){
            view.clearListener();
        }
    }

    @Override
    protected final void onReadyFired() {
    }

    /**
     * Both mActiveView and mNextView get the listener, so the view that is visible at any moment
     * reports to it.
     */
    @Override
    protected final void setAnimationListener(BannerAnimationListener listener) {
        AdStaticView view = getStaticView();
        if (view != null) {
            view.mActiveView.setAnimationListener(listener);
            view.mNextView.setAnimationListener(listener);
        }
    }
  

    public void dismiss(){
        dismissBanner();
    }

    public void pause() {
        if(bannerView instanceof AdStaticView) {
            ((AdStaticView) bannerView).pause();
        }
    }

    public void resume() {
        if(bannerView instanceof AdStaticView) {
            ((AdStaticView) bannerView).resume();
        }
    }


    @Override
    public void onBannerShowFirstTime() {
        // The flag makes the close button show and animate only once per attached banner;
        // attachBannerView clears it.
        if (firstTimeShown == false) {
            firstTimeShown = true;
            if (animateClose) {
                startCloseButtonAnimation();
            }
        }
    }

    /**
     * Builds a banner the same way as createBannerView: settings path for a null url, url path
     * otherwise.
     */
    private AdStaticView createStaticView(String currentUrl) {
        AdStaticView view = null;
        if (null == currentUrl) {
            view = new AdStaticView(getContext(), size, partnerId,
                                    spaceId, testmode, debugMode, autoload);
        } else {
            view = new AdStaticView(getContext(), size, partnerId,
	                                spaceId, "", currentUrl, true);
        }

        view.setOnBannerShowFirstTimeListener(this);

        view.setId(1000001);

        return view;
    }

    @Override
    protected final void readAttributes(AttributeSet attrs) {

        // Starts at 0x0, so if no size attributes are given the size check below fails and size
        // stays unchanged.
        Dimension differentSize = new Dimension(0, 0);
        // Cleared so that a missing partner_id attribute leaves partnerId null.
        partnerId = null;
        // Attributes are matched by name in declaration order, and mad_width or mad_height change
        // the current differentSize. A dimension attribute that appears later replaces those
        // values with a new parsed object.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("space_id")) {
                spaceId = attrs.getAttributeValue(i);
            } else if (attrs.getAttributeName(i).equals("partner_id")) {
                partnerId = attrs.getAttributeValue(i);
            } else if (attrs.getAttributeName(i).equals("testmode")) {
                testmode = attrs.getAttributeBooleanValue(i, false);
            } else if (attrs.getAttributeName(i).equals("debug")) {
                debugMode = attrs.getAttributeBooleanValue(i, false);
            } else if (attrs.getAttributeName(i).equals("dimension")) {
                differentSize = Dimension.parseSize(attrs.getAttributeValue(i));
            } else if (attrs.getAttributeName(i).equals("mad_width")) {
                differentSize.setWidth(attrs.getAttributeIntValue(i, 0));
            } else if (attrs.getAttributeName(i).equals("mad_height")) {
                differentSize.setHeigth(attrs.getAttributeIntValue(i, 0));
            } else if (attrs.getAttributeName(i).equals("autoload")) {
                autoload = attrs.getAttributeBooleanValue(i, false);
            } else if (attrs.getAttributeName(i).equals("mad_url")) {
                url = attrs.getAttributeValue(i);
            }
        }

        // Both sides must be nonzero. For example, width 320 with height 0 returns early and
        // leaves size and the scaled values as they were. The null check covers parseSize
        // returning null.
        if (differentSize != null && differentSize.getHeigth() != 0 && differentSize.getWidth() != 0) {
            this.size = differentSize;
        } else {
            return;
        }

        updateScaledSize(getContext(), this.size);
    }


    /**
     * Casting truncates: a width of 320 at density 1.5 gives 480 px, and a height of 50 at density
     * 1.33 gives 66.5, stored as 66.
     */
    private void updateScaledSize(Context context, Dimension size) {

        float density = DisplayUtils.getDensity(context);

        scaledWidth = (int) ((float) size.getWidth() * density);
        scaledHeight = (int) ((float) size.getHeigth() * density);
    }

    @Override
    protected final void applyBottomLayout(float density, RelativeLayout.LayoutParams buttonLayoutParams) {
        RelativeLayout.LayoutParams bannerViewLayoutParams = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        // Anchors the banner below view id 100002.
        bannerViewLayoutParams.addRule(RelativeLayout.BELOW, 100002);
        // The negative margin is 14 dp rounded. At density 2, 14 × 2 + 0.5 = 28.5, which truncates
        // to 28, so the margin is -28 px and the button overlaps the banner's edge.
        buttonLayoutParams.bottomMargin = -(int) (14f * density + 0.5f);
    }

    @Override
    protected final void applyTopLayout(float density, RelativeLayout.LayoutParams buttonLayoutParams) {
        // Places the button under the banner (id 1000001) and pulls it back up by about 14 dp so
        // it overlaps the banner's bottom edge.
        buttonLayoutParams.addRule(RelativeLayout.BELOW, 1000001);
        buttonLayoutParams.topMargin = -(int) (14f * density + 0.5f);
    }

    @Override
    protected final Dimension getBannerDimension() {
        // Returns screen pixels, not the unscaled size.
        return new Dimension(scaledWidth, scaledHeight);
    }

    private void startCloseButtonAnimation() {
        if (animateClose) {
            // The factory gets the scaled banner size. The direction is down when floating at the
            // bottom and up at the top, built with 1000L, 0L and -1.
            Dimension bannerDimension = new Dimension(scaledWidth, scaledHeight);
            AnimationFactory anim = new AnimationFactory(bannerDimension);
            Animation closeAnimation;

            if (floatingBottom) {
                closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L,
                                                                       AnimationParams.Direction.ANIMATION_VERTICAL_DOWN), -1);

            } else {
                closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L,
                                                                     AnimationParams.Direction.ANIMATION_VERTICAL_UP), -1);
            }

            // The button is made visible before the animation starts so the animation can be seen.
            mAdCloseButton.setVisibility(View.VISIBLE);
            mAdCloseButton.startAnimation(closeAnimation);
        }
    }

    /**
     * Builds the same animation as startCloseButtonAnimation but only returns it, without showing
     * or starting anything.
     */
    private Animation createCloseAnimation() {
        Dimension bannerDimension = new Dimension(scaledWidth, scaledHeight);
        AnimationFactory anim = new AnimationFactory(bannerDimension);
        Animation closeAnimation;

        if (floatingBottom) {
            closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L,
                                                                   AnimationParams.Direction.ANIMATION_VERTICAL_DOWN), -1);
        } else {
            closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L,
                                                                 AnimationParams.Direction.ANIMATION_VERTICAL_UP), -1);
        }
        return closeAnimation;
    }

    private AdStaticView getStaticView() {
        // Returns null both when there is no banner and when the banner is some other view type,
        // and callers use that to skip forwarding.
        return (bannerView != null && bannerView instanceof AdStaticView) ? (AdStaticView) bannerView : null;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * layout, so messages run on that thread.
     */
    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle bund = msg.getData();

                AdRequest request = (AdRequest) bund.getSerializable("request");

                // A request that arrives when there is no static banner is dropped.
                AdStaticView mBannerView = getStaticView();
                if(mBannerView != null) {
                    //load banners
                    mBannerView.showBanners(request);
                }
            }

            // Replaces the banner, using a url from the message if one is present.
            if (msg.what == 2) {
                Bundle bund = msg.getData();

                String currentUrl = bund.getString("url");
                if (currentUrl == null) {
                    // This url-less path uses the four-argument constructor, so testmode,
                    // debugMode and autoload are not passed to the new banner.
                    bannerView = new AdStaticView(getContext(), size, partnerId,
                                           spaceId);
                } else {
                    bannerView = new AdStaticView(getContext(), size, partnerId,
                            spaceId, "", currentUrl, true);
                }

                //adjust banner
                adjustBannerView();

                // The id and listener must be set before attachBannerView, which lays out the
                // close button relative to this id.
                bannerView.setId(1000001);
                getStaticView().setOnBannerShowFirstTimeListener(AdFloatingLayout.this);
                attachBannerView();
            }
        }
    };
}
