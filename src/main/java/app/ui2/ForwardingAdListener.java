/*
 * Adapts Google Mobile Ads AdListener callbacks to a target chosen by kind. Kind 0 works on
 * AdManager's static flags and placement chain. Kinds 1 and 2 relay each event to the listener
 * held by a BannerLoad or an InlineBannerLoad. For those two kinds, a failed load first removes
 * the AdView from its controller's container, then passes the failure code and message on. Each
 * branch casts target without a check, so the object given at construction must match kind or a
 * ClassCastException is thrown.
 */
package app.ui2;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obnevo.cyviza.Game;

import banner.BannerController;
import banner.BannerLoad;
import inline.InlineBannerController;
import inline.InlineBannerLoad;

/**
 * Google AdListener: kind 0 drives {@link AdManager}, kind 1 forwards events to a
 * {@link BannerLoad}, any other kind to an {@link InlineBannerLoad}.
 */
public final class ForwardingAdListener extends AdListener {

    /** Selects the target type and the handling of each event. */
    public final int kind;
    /** AdManager, BannerLoad or InlineBannerLoad, depending on {@link #kind}. */
    public final Object target;

    public ForwardingAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noop() {
    }

    @Override
    public void onAdClicked() {
        // Only kinds 1 and 2 forward the click; kind 0 and any other kind just call the base
        // method.
        switch (kind) {
            case 1:
                super.onAdClicked();
                ((BannerLoad) target).listener.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                ((InlineBannerLoad) target).listener.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Kind 0 ignores the close without calling the base method, and every kind other than 0
        // and 1 is treated as an inline banner.
        switch (kind) {
            case 0:
                break;
            case 1:
                super.onAdClosed();
                ((BannerLoad) target).listener.onAdClosed();
                break;
            default:
                super.onAdClosed();
                ((InlineBannerLoad) target).listener.onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 1: {
                super.onAdFailedToLoad(loadAdError);
                // Detaches the failed AdView when both the container and the view exist, so the
                // container no longer holds it, then reports the numeric code and the message.
                BannerLoad innerBanner = (BannerLoad) target;
                BannerController adController = innerBanner.controller;
                ViewGroup container = adController.container;
                if (container != null) {
                    AdView adView = adController.adView;
                    if (adView != null) {
                        container.removeView(adView);
                    }
                }
                innerBanner.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            }
            case 2: {
                super.onAdFailedToLoad(loadAdError);
                // Same handling as kind 1, but on the inline controller's container and view.
                InlineBannerLoad innerBanner = (InlineBannerLoad) target;
                InlineBannerController adController = innerBanner.controller;
                ViewGroup container = adController.container;
                if (container != null) {
                    AdView adView = adController.adView;
                    if (adView != null) {
                        container.removeView(adView);
                    }
                }
                innerBanner.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            }
            default:
                // Reached by kind 0 and by any kind above 2; the base method always runs before
                // the mode check.
                super.onAdFailedToLoad(loadAdError);
                // As the myTarget banner's onNoAd: a failure moves on only while the banner is
                // still the current network.
                if (AdManager.adMode == 0) {
                    ((AdManager) target).tryNextPlacement();
                }
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions, like clicks, are relayed only for kinds 1 and 2.
        switch (kind) {
            case 1:
                super.onAdImpression();
                ((BannerLoad) target).listener.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((InlineBannerLoad) target).listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                // For kind 0 a load is handed to AdManager.onAdDismissed, and the base method is
                // skipped.
                AdManager.onAdDismissed((AdManager) target);
                return;
            case 1:
                super.onAdLoaded();
                ((BannerLoad) target).listener.onAdLoaded();
                return;
            default:
                super.onAdLoaded();
                ((InlineBannerLoad) target).listener.onAdLoaded();
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 0: {
                // Uses the current ad view's unit id, so AdManager.adView must be non-null when an
                // ad opens for kind 0.
                Game.trackEvent("\u0420\u0435\u043a\u043b\u0430\u043c\u0430", AdManager.adView.getAdUnitId(),
                        "\u0411\u0430\u043d\u043d\u0435\u0440");
                AdManager manager = (AdManager) target;
                // Clears the pause and interstitial lock and sets resumeGuard before queuing a
                // task with the manager on the UI thread. These are static fields, so the change
                // applies to every AdManager.
                AdManager.adsPaused = false;
                AdManager.interstitialLocked = false;
                AdManager.resumeGuard = true;
                Game.instance.runOnUiThread(new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2(manager));
                return;
            }
            case 1:
                super.onAdOpened();
                ((BannerLoad) target).listener.onAdOpened();
                return;
            default:
                super.onAdOpened();
                ((InlineBannerLoad) target).listener.onAdOpened();
                return;
        }
    }

}
