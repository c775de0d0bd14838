/*
 * Chooses whether ads may appear and drives banner, interstitial and rewarded loading from one
 * shared static state. checkAdEligibility sets adsDisabled from a purchase or a stored token and
 * then starts background and UI-thread AdLoadTask jobs; showAd, tryNextPlacement and the async
 * request methods check that flag first. Cooldown is kept as an absolute nextAdTime: onAdDismissed
 * pushes it forward, and showAd refuses to run until it passes. adIndex walks through adSequence:
 * showAd wraps it to zero, tryNextPlacement advances it and onAdDismissed resets it. Banners are
 * created and torn down separately and share bannerContainer.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.obnevo.cyviza.Game;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import ai.solver.MainMenuScreen;
import app.billing.PurchaseManager;
import app.inappmessaging.builders.Bound;

public final class AdManager {

    public static MyTargetView myTargetBanner;
    public static long lastResumeTime;
    /**
     * Default wait of 60000 ms (one minute) after a dismissed or exhausted interstitial before
     * showAd runs again.
     */
    public static long interstitialCooldownMs = 60000L;
    public static boolean adsBlocked;
    public static boolean adsPaused;
    public static int adMode;
    public static boolean adsDisabled;
    public static AdView adView;
    public static LinearLayout bannerContainer;
    public static boolean interstitialLocked;
    /**
     * Each value is one step tried in order; adIndex equal to its length means every step was
     * tried, and showAd reads its length without a null check.
     */
    public static int[] adSequence;
    public static boolean resumeGuard;
    public int priority;
    public boolean pending;
    public boolean loadingInProgress;
    public String appCode;
    public String[] placementKeys;
    public InterstitialAd interstitial;
    public boolean interstitialLoaded;
    public long nextAdTime;
    public boolean requested;
    public boolean wantsAd;
    public int adIndex;
    public String pendingPlacement;
    public boolean interstitialAdLoaded;
    public com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitial;
    public InterstitialAdLoader yandexInterstitialLoader;
    public int placementIndex;
    public RewardedAdLoader rewardedLoader;
    public RewardedAd rewardedAd;

    /**
     * The screen is refit only when adsPaused was false, so a second dismissal does not refit
     * again. The call also sets the interstitial lock, which stops tryNextPlacement, and starts
     * the cooldown: with the default, the next showAd is allowed 60000 ms from now.
     */
    public static void onAdDismissed(AdManager adManager) {
        adManager.adIndex = 0;
        if (Game.gameScreen != null && Game.gameScreen.currentScreen != null && !adsPaused) {
            adsPaused = true;
            Game.gameScreen.currentScreen.fitToScreen();
        }
        adsPaused = true;
        interstitialLocked = true;
        adManager.nextAdTime = System.currentTimeMillis() + interstitialCooldownMs;
    }

    /**
     * Detaches the banners and clears adsPaused so the screen is refit to the space they used. The
     * AdMob view is only paused and can be reattached; the myTarget banner is destroyed and
     * nulled.
     */
    public static void hideAds() {
        if (adView != null && adView.getParent() != null) {
            adView.pause();
            bannerContainer.removeView(adView);
        }
        if (myTargetBanner != null) {
            myTargetBanner.destroy();
            bannerContainer.removeView(myTargetBanner);
            myTargetBanner = null;
        }
        adsPaused = false;
        if (Game.gameScreen != null && Game.gameScreen.currentScreen != null)
            Game.gameScreen.currentScreen.fitToScreen();
    }

    public static void resumeAds() {
        if (adView != null && adView.getParent() != null)
            adView.resume();

        // A second ad request fires only if resumeGuard is set and the resume comes within 4000 ms
        // of lastResumeTime, e.g. 3000 ms after it.
        if (resumeGuard && System.currentTimeMillis() - lastResumeTime < 4000L) {
            Game.adManager.requestAdAsync(20, "resume_cooldown_20");
        }
    }

    /**
     * Has no effect while Game.debugAds is set. Otherwise it destroys both banners without
     * detaching them, then rebuilds the main menu buttons if the main menu is showing.
     */
    public static void disableAds() {
        if (!Game.debugAds) {
            if (adView != null) {
                adView.destroy();
            }
            if (myTargetBanner != null) {
                myTargetBanner.destroy();
            }
            adsDisabled = true;
            if (Game.gameScreen.currentScreen.engine instanceof MainMenuScreen) {
                ((MainMenuScreen) Game.gameScreen.currentScreen.engine).rebuildButtons();
            }
        }
    }

    /**
     * Runs only after showAd has set wantsAd and while no dismissal has locked interstitials; it
     * skips to the next entry of adSequence and posts AdLoadTask type 4 on the UI thread.
     */
    public final void tryNextPlacement() {
        if (!interstitialLocked && wantsAd) {
            adIndex++;
            Game.instance.runOnUiThread(new AdLoadTask(this, 4));
        }
    }

    /**
     * If adsBlocked is set, it returns without touching adsDisabled. A purchase means no ads;
     * debug mode always shows them.
     */
    public final void checkAdEligibility() {
        if (adsBlocked)
            return;
        boolean noAds;
        if (!Game.debugAds) {
            if (!PurchaseManager.hasPurchase(Game.instance)) {
                String token = Game.preferences.getString(Game.getLogin("") + "_p_l_token", null);
                if (TextUtils.isEmpty(token)) {
                    noAds = false;
                } else {
                    try {
                        // token starts with the time it was issued; it is valid for two days
                        long issuedAt = Long.parseLong(Dictionary.decryptString(token).split(",")[0]);
                        noAds = System.currentTimeMillis() - issuedAt < 172800000L;
                    } catch (NumberFormatException e) {
                        Game.logger.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                        noAds = false;
                    }
                }
            } else {
                noAds = true;
            }
        } else {
            noAds = false;
        }
        adsDisabled = noAds;
        // Background loading starts only when ads are allowed, but AdLoadTask type 1 is posted to
        // the UI thread in both cases.
        if (!noAds) {
            new Thread(new AdLoadTask(this, 0)).start();
        }
        Game.instance.runOnUiThread(new AdLoadTask(this, 1));
    }

    /**
     * The banner is created with its background, touch and event listeners but is not attached
     * here; bannerContainer is handled elsewhere.
     */
    public final void createMyTargetBanner() {
        (myTargetBanner = new MyTargetView(Game.instance)).setBackgroundColor(0);
        myTargetBanner.setOnTouchListener(new com.google.android.material.bottomsheet.n(1));
        myTargetBanner.setListener(new MyTargetBannerListener(this));
        myTargetBanner.init(9148, false);
    }

    public final void createAdMobBanner() {
        (adView = new AdView(Game.instance)).setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setBackgroundColor(0);
        adView.setAdListener(new ForwardingAdListener(this, 0));
    }

    /**
     * Creates and loads the interstitial only once; later calls do nothing while the field is
     * non-null.
     */
    public final void loadInterstitial() {
        if (interstitial == null) {
            (interstitial = new InterstitialAd(9163, Game.appContext)).setListener(new MailRuAdListener(this));
            interstitial.load();
        }
    }

    /**
     * Initialisation is skipped when there are no placement keys, because loadYandexInterstitial
     * needs at least one.
     */
    public final void initMobileAds() {
        String[] keys = this.placementKeys;
        if (keys != null && keys.length > 0) {
            MobileAds.initialize(Game.appContext, new com.google.firebase.inappmessaging.internal.w_2(this, 19));
        }
    }

    public final void loadYandexInterstitial() {
        if (yandexInterstitialLoader != null) {
            String[] keys = this.placementKeys;
            if (keys.length > 0) {
                // When adMode is 43 a fixed unit id replaces the key list; otherwise
                // placementIndex must be a valid index into placementKeys.
                String unitId = adMode == 43 ? "R-M-0000000-1" : keys[placementIndex];
                AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(unitId).build();
                yandexInterstitialLoader.loadAd(adRequestConfiguration);
            }
        }
    }

    public final void loadYandexRewarded() {
        if (rewardedLoader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("R-M-0000000-2").build();
            rewardedLoader.loadAd(adRequestConfiguration);
        }
    }

    public final void showAd(String placement) {
        wantsAd = true;
        // The ad is allowed once the stored time has passed. Otherwise the remaining wait in ms is
        // logged at the end, e.g. "showAd cooldown: 5000".
        if (!adsDisabled && nextAdTime - System.currentTimeMillis() <= 0L) {
            // The event is tracked only on the exact moment adIndex reaches the end of the
            // sequence and the app is in the foreground.
            if (adIndex == adSequence.length && Game.isInForeground()) {
                Game.trackEvent("\u0420\u0435\u043a\u043b\u0430\u043c\u0430", "no_ad_found", "\u041f\u043e\u043a\u0430\u0437");
            }
            // After a full pass the index wraps and a short 10000 ms back-off is set. If
            // Bound.checkState holds, the full cooldown is used instead and nothing is shown.
            if (adIndex >= adSequence.length) {
                adIndex = 0;
                nextAdTime = System.currentTimeMillis() + 10000L;
                if (Bound.checkState(Game.instance, Game.appState)) {
                    nextAdTime = System.currentTimeMillis() + interstitialCooldownMs;
                    return;
                }
            }
            if (placement != null) {
                pendingPlacement = placement;
                Game.logEvent(1, "ad_placement_show", placement, "");
            }
            // The placement is recorded even when the app is in the background; the show task is
            // posted only in the foreground.
            if (Game.isInForeground()) {
                Game.instance.runOnUiThread(new AdLoadTask(this, 2));
            }
            return;
        }
        Game.logger.logInfoTagged("CYVIZA", "showAd cooldown: " + (nextAdTime - System.currentTimeMillis()));
    }

    public final void requestAdAsync(int requestCode, String placement) {
        if (!adsDisabled) {
            if (GameSettings.hintsAvailable) {
                SharedPreferences prefs = Game.preferences;
                // For new installs, e.g. num_starts 2 with a retry count of 3, no request is made
                // at all.
                if (prefs != null && prefs.getInt("num_starts", 0) < GameSettings.defaultRetryCount) {
                    return;
                }
            }
            // The flag is set before the thread starts, so a second call made meanwhile is
            // dropped; this method never clears it.
            if (!loadingInProgress) {
                loadingInProgress = true;
                new Thread(new androidx.activity.f(this, requestCode, placement, 6)).start();
            }
        }
    }

    /**
     * Uses the same loadingInProgress gate as requestAdAsync but skips the start-count check.
     */
    public final void requestAdByName(String placementKey) {
        if (!adsDisabled && !loadingInProgress) {
            loadingInProgress = true;
            new Thread(new com.mbridge.msdk.config.component.wei.b_2(16, this, placementKey)).start();
        }
    }
}
