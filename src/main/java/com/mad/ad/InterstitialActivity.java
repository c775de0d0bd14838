/*
 * Shows an interstitial ad in the web view inherited from AdWebActivity. onCreate installs a web
 * client that schedules closing after a delay once the page loads, unless the ad was clicked, and
 * finishes on a load error. onStart reads the serialized banner response and the browser flag from
 * the intent extras and shows the banner only when the response holds exactly one. Back presses
 * are ignored, so the activity ends only through the scheduled close, an error or the ad view.
 */
package com.mad.ad;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.List;

import unnamed.AdWebActivity;
import unnamed.AdWebViewClient;
import unnamed.Banner;
import unnamed.BannerResponse;

/**
 * Activity showing an interstitial ad
 */
public final class InterstitialActivity extends AdWebActivity {

    private static final String logTag = null;
    private static String EXTRA_BANNER = "banner_to_load";
    private static String EXTRA_BROWSER = "browser";
    private static String EXTRA_DELAY = "delay";

    private Long delayMillis = (long) 0; 
    private Boolean openInBrowser = true;

    static {
        InterstitialActivity.class.getSimpleName();
    }

    /*
     * Initialization
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final InterstitialActivity activity = InterstitialActivity.this;

        // getLong yields 0 when the extra is absent, giving a close delay of 0; the extras
        // themselves must be non-null here.
        delayMillis = getIntent().getExtras().getLong(EXTRA_DELAY);

        /*
         * WebViewClient
         */
        this.adView.setWebViewClient(new AdWebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A clicked ad skips the automatic close, so the activity stays open while the
                // click is handled.
                if (!activity.adView.isClicked()) {
                    activity.scheduleClose(activity.delayMillis);
                }
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                activity.finish();
            }
        });
    }

    /*
     * "Starting the activity"
     */
    @Override
    protected final void onStart() {
        super.onStart();
        /*
         * Grabbing data from extras to determine whether to:
         *   1. open in browser
         *   2. load content in placeholder
         */
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            BannerResponse banner = (BannerResponse) extras.getSerializable(EXTRA_BANNER);
            // Defaults to true when the extra is missing.
            openInBrowser = extras.getBoolean(EXTRA_BROWSER, true);

            this.adView.setOpenInBrowser(openInBrowser);

            List<Banner> bs = banner.getBanners();

            // Zero or several banners leave the view without a banner.
            if (bs.size() == 1) {
                this.adView.showBanner(bs.get(0));
            }
        }
    }

    /**
     * Disables the back button
     */
    @Override
    public final void onBackPressed() {
        // BLOCK EMPTY
    }

    @Override
    public final void setAdListener(AdStaticView.AdListener adListener) {
        super.setAdListener(adListener);
    }

    @Override
    public final void loadAd() {
        super.loadAd();
    }
}
