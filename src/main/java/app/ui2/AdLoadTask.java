/*
 * Runs one step of ad setup or network rotation for a shared AdManager, most of whose state is
 * held in static fields. Setup takes two hops. Mode 0 copies the queue string, Yandex block keys
 * and cooldown from remote config into AdManager, then posts a mode 3 task to the UI thread. Mode
 * 3 parses that queue into adSequence, picks the starting network and creates its view or SDK
 * state. Mode 2 steps priority through adSequence, prepares the chosen network, then loads or
 * shows it, calling tryNextPlacement when it has nothing to show. Mode 3 needs the appCode from
 * mode 0, and mode 2 needs the bannerContainer that mode 3 looks up.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.log.DebugLog;
import com.google.android.gms.ads.AdRequest;
import com.my.target.ads.BaseInterstitialAd;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run; 1 sets up the Yandex rewarded loader, and any value outside 0 to
     * 3 is handled as a failed load.
     */
    public final int mode;
    public final AdManager adManager;

    public AdLoadTask(AdManager adManager, int mode) {
        this.mode = mode;
        this.adManager = adManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdManager adManager = this.adManager;
        int listenerKind = 0;
        switch (this.mode) {
            case 0:
                String language = Game.getLanguage();
                String queue = Game.remoteConfig.getString("cyviza_advertise_queue");
                adManager.appCode = queue;
                // An empty or one-character queue counts as missing and is replaced by the
                // built-in list.
                if (queue == null || queue.length() <= 1) {
                    adManager.appCode = "43,43,33,33,42,42,42,42,42,35,35,33,33";
                }
                // This is plain text replacement, so the built-in list becomes
                // 43,43,43,43,42,42,42,42,42,35,35,43,43 and entries of 33 reach mode 3 as 43.
                adManager.appCode = adManager.appCode.replace("33", "43");
                String blocks = Game.remoteConfig.getStringOr("cyviza_yandex_blocks", "");
                // A key list of five characters or fewer leaves placementKeys null; a longer one
                // is split on commas with no trimming, so "a, b" yields a key with a leading
                // space.
                if (blocks == null || blocks.length() <= 5) {
                    adManager.placementKeys = null;
                } else {
                    adManager.placementKeys = blocks.split(",");
                }
                RemoteConfigStore settings = Game.remoteConfig;
                long cooldown;
                try {
                    cooldown = settings.config.getLong("cyviza_ad_cooldown");
                } catch (Exception e) {
                    // remote value unavailable, use the local default
                    cooldown = settings.remoteConfig.getLong("cyviza_ad_cooldown");
                }
                AdManager.interstitialCooldownMs = cooldown;
                // Queue parsing and view creation run on the UI thread as mode 3, which reads the
                // appCode set above, so this post must come after it.
                Game.instance.runOnUiThread(new AdLoadTask(adManager, 3));
                break;
            case 1:
                RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(Game.instance);
                adManager.rewardedLoader = rewardedAdLoader;
                // The listener is attached before loadYandexRewarded so the results of that load
                // reach YandexAdListener kind 0.
                rewardedAdLoader.setAdLoadListener(new YandexAdListener(adManager, 0));
                adManager.loadYandexRewarded();
                break;
            case 2:
                // A set requested flag uses up one rotation: it is cleared and the current adMode
                // is reloaded without stepping priority.
                if (adManager.requested) {
                    adManager.requested = false;
                } else {
                    int[] sequence = AdManager.adSequence;
                    if (sequence != null && sequence.length > 1) {
                        AdManager.hideAds();
                        int[] currentSequence = AdManager.adSequence;
                        if (currentSequence != null && currentSequence.length != 1) {
                            // Priority only advances while interstitialLoaded is true (the failure
                            // branch below sets it); otherwise it restarts at 0. Example: length
                            // 13, priority 12, flag true gives 13, which wraps to 0.
                            adManager.priority++;
                            if (!adManager.interstitialLoaded || adManager.priority >= currentSequence.length) {
                                adManager.priority = 0;
                            }
                            int nextNetwork = currentSequence[adManager.priority];
                            AdManager.adMode = nextNetwork;
                            // Prepares the chosen network before the load below: banners are
                            // created once, the myTarget fullscreen is loaded if absent, and
                            // Yandex is initialised until interstitialAdLoaded is set.
                            if (nextNetwork == 0) {
                                if (AdManager.adView == null) {
                                    adManager.createAdMobBanner();
                                }
                            } else if (nextNetwork != 25) {
                                if (nextNetwork == 35) {
                                    if (adManager.interstitial == null) {
                                        adManager.loadInterstitial();
                                    }
                                } else if ((nextNetwork == 42 || nextNetwork == 43) && !adManager.interstitialAdLoaded) {
                                    adManager.initMobileAds();
                                }
                            } else if (AdManager.myTargetBanner == null) {
                                adManager.createMyTargetBanner();
                            }
                        }
                    }
                }
                // Waits one second on the current thread before switching; an interrupt only ends
                // the wait early.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {
                }
                DebugLog.logInfoTagged("CYVIZA", "Switch network to " + AdManager.adMode);
                // These flags are reset before each switch, so the new network starts unlocked and
                // unpaused. Clearing interstitialLoaded also makes the next rotation restart at 0
                // unless it is set true again.
                adManager.interstitialLoaded = false;
                AdManager.resumeGuard = false;
                AdManager.interstitialLocked = false;
                AdManager.adsPaused = false;
                int network = AdManager.adMode;
                // Network codes: 0 AdMob banner, 19 AdMob interstitial, 25 myTarget banner,
                // 35 myTarget fullscreen, 42/43 Yandex interstitial; others move on to the next placement
                try {
                    // Only network 42 keeps its placementIndex across switches; every other code
                    // restarts at the first placement key.
                    if (network != 42) {
                        adManager.placementIndex = 0;
                    }
                    if (network == 0) {
                        if (AdManager.adView != null) {
                            AdRequest request = new AdRequest.Builder().build();
                            // A view can have only one parent, so the banner is added and resumed
                            // only while it has none; later rotations just reload it.
                            if (AdManager.adView.getParent() == null) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                layoutParams.gravity = 81;
                                AdManager.bannerContainer.addView(AdManager.adView, layoutParams);
                                AdManager.adView.resume();
                            }
                            AdManager.adView.loadAd(request);
                        } else {
                            adManager.tryNextPlacement();
                        }
                    } else {
                        if (network != 19) {
                            if (network == 25) {
                                if (AdManager.myTargetBanner != null) {
                                    // Sizes the banner at 320 by 50 density units converted to
                                    // pixels and truncated: density 1.5 gives 480 by 75, density
                                    // 2.0 gives 640 by 100.
                                    float density = Game.appResources.getDisplayMetrics().density;
                                    LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams((int) (320.0f * density), (int) (density * 50.0f));
                                    bannerParams.gravity = 81;
                                    if (AdManager.myTargetBanner.getParent() == null) {
                                        AdManager.bannerContainer.addView(AdManager.myTargetBanner, bannerParams);
                                    }
                                    AdManager.myTargetBanner.load();
                                    DebugLog.logInfoTagged("CYVIZA", "Load mailru banner");
                                } else {
                                    adManager.tryNextPlacement();
                                }
                            } else if (network == 33) {
                                adManager.tryNextPlacement();
                            } else if (network != 35) {
                                switch (network) {
                                    case 41:
                                        adManager.tryNextPlacement();
                                        break;
                                    case 42:
                                    case 43:
                                        // Until interstitialAdLoaded is set, the Yandex SDK is
                                        // initialised and the rotation moves on rather than
                                        // waiting for it.
                                        if (!adManager.interstitialAdLoaded) {
                                            adManager.initMobileAds();
                                            adManager.tryNextPlacement();
                                        } else {
                                            InterstitialAd interstitialAd = adManager.yandexInterstitial;
                                            // The event listener is attached before show, so the
                                            // callbacks for this show go to
                                            // YandexInterstitialListener; with no ad object yet,
                                            // one is loaded instead.
                                            if (interstitialAd != null) {
                                                interstitialAd.setAdEventListener(new YandexInterstitialListener(adManager));
                                                adManager.yandexInterstitial.show(Game.getCurrentActivity());
                                            } else {
                                                adManager.loadYandexInterstitial();
                                            }
                                        }
                                        break;
                                    default:
                                        adManager.tryNextPlacement();
                                        break;
                                }
                            } else {
                                BaseInterstitialAd baseInterstitialAd = adManager.interstitial;
                                // The myTarget fullscreen is shown only when an ad exists and
                                // pending is set; otherwise it is created or reloaded for a later
                                // turn.
                                if (baseInterstitialAd == null) {
                                    adManager.loadInterstitial();
                                } else if (adManager.pending) {
                                    if (((AudioManager) Game.instance.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                                        Game.instance.muteSound();
                                    }
                                    adManager.interstitial.show();
                                    Game.trackEvent("Реклама", "Mail.RU Fullscreen", "Показ");
                                    DebugLog.logInfoTagged("CYVIZA", "Show mailru full");
                                } else {
                                    baseInterstitialAd.load();
                                    DebugLog.logInfoTagged("CYVIZA", "Load mailru full");
                                }
                            }
                        } else {
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(Game.instance, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(adManager, listenerKind));
                        }
                    }
                } catch (Exception e) {
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }
                break;
            case 3:
                try {
                    try {
                        // Example: appCode 43,42,35 with priority 0 gives adSequence {43,42,35}
                        // and adMode 43. A comma-free appCode such as 25 sets only adMode and
                        // leaves adSequence as it was.
                        if (adManager.appCode.contains(",")) {
                            String[] parts = adManager.appCode.split("\\,");
                            AdManager.adSequence = new int[parts.length];
                            for (int index = 0; index < parts.length; index++) {
                                AdManager.adSequence[index] = Integer.parseInt(parts[index]);
                            }
                            // Throws when priority is past the end of the new sequence, which
                            // sends control to the fallback below.
                            AdManager.adMode = AdManager.adSequence[adManager.priority];
                        } else {
                            AdManager.adMode = Integer.parseInt(adManager.appCode);
                        }
                    } catch (Exception e) {
                        // Fall back to the built-in queue when the configured one can't be parsed
                        int[] fallbackSequence = {33, 35, 33, 33, 35, 42};
                        // The outer catch also covers this lookup: a priority of 6 or more throws
                        // here and skips the rest of the setup.
                        AdManager.adSequence = fallbackSequence;
                        AdManager.adMode = fallbackSequence[adManager.priority];
                    }
                    adManager.nextAdTime = System.currentTimeMillis() + 10000;
                    // Must be set here, before mode 2 adds AdMob or myTarget banners to it.
                    AdManager.bannerContainer = (LinearLayout) Game.instance.findViewById(R.id.adLayout);
                    int startNetwork = AdManager.adMode;
                    if (startNetwork == 0) {
                        adManager.createAdMobBanner();
                    } else if (startNetwork == 25) {
                        adManager.createMyTargetBanner();
                    } else if (startNetwork == 42 || startNetwork == 43) {
                        adManager.initMobileAds();
                    }
                    // Set only when the whole setup succeeded; a failure leaves adsBlocked
                    // unchanged.
                    AdManager.adsBlocked = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                adManager.loadingInProgress = false;
                break;
            default:
                // Any other mode reports a failed load. Setting interstitialLoaded to true is what
                // lets the next rotation step priority forward instead of restarting at 0.
                adManager.interstitialLoaded = true;
                adManager.wantsAd = false;
                DebugLog.logInfoTagged("CYVIZA", "adFail: " + AdManager.adMode);
                adManager.requestAdAsync(2, adManager.pendingPlacement);
                break;
        }
    }
}
