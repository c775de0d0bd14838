/*
 * Hosts a legacy Google Mobile Ads AdView in the floating frame of BaseFloatingLayout, with a
 * close button whose visibility follows the ad's load result. The ad unit, the size and an extras
 * label come from constructor arguments or XML attributes, and createBannerView builds the AdView
 * from them. loadAd looks up an AdMobMadAdapter in the request's custom event extras under that
 * label and tells it whether the frame floats at the bottom. Only then does it load the ad and
 * install a listener that shows the close button on success and hides it on failure. Close-button
 * animations are sized from the banner's measured width and height.
 */
package com.mad.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.mediation.customevent.CustomEventExtras;

import unnamed.AnimationFactory;
import unnamed.AnimationParams;
import unnamed.DisplayUtils;

/**
 * A floating layout that shows an AdMob AdView banner together with a close button.
 */

public class AdMobFloatingLayout extends BaseFloatingLayout implements BannerLayout.OnBannerShowFirstTimeListener {

    /**
     * Size and unit id are passed to the AdView. adminExtraLabel is the key for the adapter in the
     * request extras; it is set only from XML, so it stays null with the programmatic constructor.
     */
    private AdSize adSize;
    private String adUnitId;
    private String adminExtraLabel;

    public AdMobFloatingLayout(Context context, AdSize size, String adUnitId) {
        super(context);
        this.adSize = size;
        this.adUnitId = adUnitId;
        initLayout(null);
    }

    /**
     * Attributes are read before initLayout; createBannerView ignores the url, so null is passed.
     */
    public AdMobFloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initLayout(null);
    }

    public AdMobFloatingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initLayout(null);
    }

    /**
     * Does nothing unless the request's extras hold an AdMobMadAdapter under adminExtraLabel, and
     * the adapter learns the floating position before the ad loads. Nothing loads while the banner
     * is not an AdView. The listener is installed after loadAd, and each call replaces the
     * previous one.
     */
    public void loadAd(com.google.ads.AdRequest request) {
        Log.w("BaseFloatingLayout", "load ad =" + request);
        CustomEventExtras extras =  request.getNetworkExtras(CustomEventExtras.class);
        Object madAd = extras.getExtra(adminExtraLabel);
        AdMobMadAdapter adapter = null;

        if(madAd == null) {
            return;
        }

        if(madAd instanceof AdMobMadAdapter) {
            adapter = (AdMobMadAdapter)  madAd;
        }

        if(adapter == null) {
            return;
        }

        adapter.setFloatingPosition(floatingBottom);


        AdView adView = null;

        if(bannerView != null && bannerView instanceof AdView) {
            adView = (AdView)  this.bannerView;
        }

        if(adView != null) {
            adView.loadAd(request);

            adView.setAdListener(new AdListener() {

                @Override
                public void onReceiveAd(Ad ad) {
                    Log.w("BaseFloatingLayout", "onReceiveAd");

                    // On success the close button is shown and its layout params are recomputed
                    // for the current floating side.
                    if(mAdCloseButton != null){
                        mAdCloseButton.requestLayout();
                        mAdCloseButton.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = getCloseButtonLayoutParams();
                        mAdCloseButton.setLayoutParams(params);
                    }
                }

                @Override
                public void onPresentScreen(Ad ad) {
                    Log.w("BaseFloatingLayout", "onPresentScreen");
                }

                @Override
                public void onDismissScreen(Ad ad) {

                }

                @Override
                public void onLeaveApplication(Ad ad) {
                    Log.w("BaseFloatingLayout", "onLeaveApplication");
                }

                @Override
                public void onFailedToReceiveAd(Ad ad, com.google.ads.AdRequest.ErrorCode error) {
                    Log.w("BaseFloatingLayout", "onFailedToReceiveAd + " + error.toString());
                     // On failure the button is hidden with GONE, so it takes no layout space.
                     if(mAdCloseButton != null){
                         mAdCloseButton.setVisibility(View.GONE);
                     }
                }
            });
        }
    }

    @Override
    protected final void onReadyFired() {
        if(mAdCloseButton != null){
            mAdCloseButton.requestLayout();
            mAdCloseButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = getCloseButtonLayoutParams();
            mAdCloseButton.setLayoutParams(params);
        }
    }

    @Override
    protected final void setAnimationListener(BannerAnimationListener listener) {
        //nothing to do
    }

	public void dismiss() {
		dismissBanner();
	}

    @Override
    public void onBannerShowFirstTime() {
        if (firstTimeShown == false) {
            firstTimeShown = true;
            if (animateClose) {
                Animation closeAnimation;
                AnimationParams.Direction animationMethod;

                if (floatingBottom) {
                    animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_DOWN;
                } else {
                    animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_UP;
                }

                Dimension bannerSize = getBannerDimension();
                AnimationFactory anim = new AnimationFactory(bannerSize);
                closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L, animationMethod), -1);

                mAdCloseButton.setVisibility(View.VISIBLE);
                mAdCloseButton.startAnimation(closeAnimation);
            }
        }
    }
    
    @Override
    protected final View createBannerView(String url) {
        this.bannerView = new AdView((Activity) getContext(), adSize, adUnitId);

        bannerView.setId(1000001);

        return bannerView;
    }


    @Override
    protected final void readAttributes(AttributeSet attributes) {
        //adId
        String attributeValue = attributes.getAttributeValue("http://schemas.android.com/apk/lib/com.google.ads","adUnitId");
        adUnitId = attributeValue;
        //adSize
        attributeValue = attributes.getAttributeValue("http://schemas.android.com/apk/lib/com.google.ads","adSize");

        Log.d("View", "adId =" + adUnitId + " adSizeString = " + attributeValue);

        adminExtraLabel = attributes.getAttributeValue("http://schemas.android.com/apk/lib/com.mad.ad","admobExtraLabel");
        //parse adsize
        //apply adsize
        AdSize adSize = AdSize.BANNER;

        if (!attributeValue.equalsIgnoreCase("BANNER")) {
            if (attributeValue.equalsIgnoreCase("IAB_BANNER")) {
                adSize = AdSize.IAB_BANNER;
            } else if (attributeValue.equalsIgnoreCase("IAB_LEADERBOARD")) {
                adSize = AdSize.IAB_LEADERBOARD;
            } else if (attributeValue.equalsIgnoreCase("IAB_MRECT")) {
                adSize = AdSize.IAB_MRECT;
            } else if (attributeValue.equalsIgnoreCase("IAB_WIDE_SKYSCRAPER")) {
                adSize = AdSize.IAB_WIDE_SKYSCRAPER;
            } else if (attributeValue.equalsIgnoreCase("SMART_BANNER")) {
                adSize = AdSize.SMART_BANNER;
            }

        }

        this.adSize = adSize;
    }

    /**
     * Same mapping as readAttributes: case-insensitive names and BANNER for anything unrecognised;
     * the name must be non-null.
     */
    private static AdSize parseAdSize(String adSizeName) {
        AdSize adSize = AdSize.BANNER;

        if (adSizeName.equalsIgnoreCase("BANNER")) {
            adSize = AdSize.BANNER;
        } else if (adSizeName.equalsIgnoreCase("IAB_BANNER")) {
            adSize = AdSize.IAB_BANNER;
        } else if (adSizeName.equalsIgnoreCase("IAB_LEADERBOARD")) {
            adSize = AdSize.IAB_LEADERBOARD;
        } else if (adSizeName.equalsIgnoreCase("IAB_MRECT")) {
            adSize = AdSize.IAB_MRECT;
        } else if (adSizeName.equalsIgnoreCase("IAB_WIDE_SKYSCRAPER")) {
            adSize = AdSize.IAB_WIDE_SKYSCRAPER;
        } else if (adSizeName.equalsIgnoreCase("SMART_BANNER")) {
            adSize = AdSize.SMART_BANNER;
        }

        return adSize;
    }

    @Deprecated
    static final class AlreadyAttachedException extends RuntimeException {
        public AlreadyAttachedException() {
            super("List view already attached to MadListLayout");
        }
    }

    @Deprecated
    private void checkNotAttached() {
        if (bannerAttached != null) {
            throw new AlreadyAttachedException();
        }
    }

    /**
     * Same animation as onBannerShowFirstTime, without the once-only check; the button is made
     * visible before the animation starts.
     */
    private void startCloseButtonAnimation() {
        if (animateClose) {
            AnimationParams.Direction animationMethod;

            if (floatingBottom) {
                animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_DOWN;
            } else {
                animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_UP;
            }

            Dimension bannerSize = getBannerDimension();
            AnimationFactory anim = new AnimationFactory(bannerSize);
            Animation closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L, animationMethod), -1);

            mAdCloseButton.setVisibility(View.VISIBLE);
            mAdCloseButton.startAnimation(closeAnimation);
        }
    }

    /**
     * Builds that animation without starting it or checking animateClose.
     */
    private Animation createCloseAnimation() {
        AnimationParams.Direction animationMethod;
        if (floatingBottom) {
            animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_DOWN;
        } else {
            animationMethod = AnimationParams.Direction.ANIMATION_VERTICAL_UP;
        }

        Dimension bannerSize = getBannerDimension();
        AnimationFactory anim = new AnimationFactory(bannerSize);
        Animation closeAnimation = anim.createAnimation(new AnimationParams(1000L, 0L, animationMethod), -1);
        return closeAnimation;
    }

    @Override
    protected final RelativeLayout.LayoutParams getCloseButtonLayoutParams() {
        float density = DisplayUtils.getDensity(getContext());
        int scaledButtonSize = (int) ((float) 32 * density);
        RelativeLayout.LayoutParams adCloseButtonLayoutParams = new RelativeLayout.LayoutParams(scaledButtonSize, scaledButtonSize);

        adCloseButtonLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 1000001);
        if (floatingBottom) {
            applyTopLayout(density, adCloseButtonLayoutParams);
        } else {
            applyBottomLayout(density, adCloseButtonLayoutParams);
        }

        return adCloseButtonLayoutParams;
    }

    @Override
    protected final void updateToastAnimation() {
    }

    @Override
    protected final void applyBottomLayout(float density, RelativeLayout.LayoutParams buttonLayoutParams) {
        RelativeLayout.LayoutParams bannerViewLayoutParams = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        bannerViewLayoutParams.addRule(RelativeLayout.BELOW, 100002);
        buttonLayoutParams.bottomMargin = -(int) (14f * density + 0.5f);
    }

    @Override
    protected final void applyTopLayout(float density, RelativeLayout.LayoutParams buttonLayoutParams) {
        buttonLayoutParams.addRule(RelativeLayout.BELOW, 1000000);
        buttonLayoutParams.topMargin = -(int) (14f * density + 0.5f);
    }

    @Override
    protected final Dimension getBannerDimension() {
        Dimension bannerSize = new Dimension(bannerView.getWidth(), bannerView.getHeight());
        Log.e("BaseFloatingLayout", bannerView.getWidth() + ":" + bannerView.getHeight());

        return bannerSize;
    }

    /**
     * Null unless the banner is an AdView.
     */
    private AdView getAdView() {
        AdView view = null;

        if (bannerView != null && bannerView instanceof AdView) {
            view = (AdView) bannerView;
        }

        return view;
    }


}
