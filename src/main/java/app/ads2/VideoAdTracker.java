/*
 * Drives Open Measurement tracking for an HTML video ad that plays inside a web view.
 * createSession activates the SDK through the shared ListUtils flag when needed and finishes any
 * earlier session. It then builds an AdSessionEvents with ad and media events and stores it,
 * wrapped in a VideoAdSession, in the session field. The playback methods all read that field and
 * return quietly while it is null, so they only take effect after a successful createSession.
 * Their event calls sit in try blocks whose exceptions are dropped, so a tracking failure never
 * reaches the caller. release tears down the viewability tracker and leaves the session alone.
 */
package app.ads2;

import android.view.ViewTreeObserver;

import java.util.List;

import org.json.JSONObject;

import app.adcontext.ValueLinkViewRecomposer;
import app.admodel.AdResponse;
import app.checks.SessionChecks;
import app.image.ActionType;
import app.inappmessaging.builders.Bound;
import app.jobs.Job;
import app.logging.Logs;
import app.omsdk.ListUtils;
import app.support2.ActivationFlag;
import net.lorralin.frames.FrameHandler;
import net.lorralin.frames.Key;

public final class VideoAdTracker {
    public final OmSdkConfig omConfig;
    public final EventLogger sessionFactory;
    /**
     * Replaced on every createSession; null before the first one, after a failed build, or when
     * the web ad or web view was missing at the last build.
     */
    public VideoAdSession session;
    public ViewabilityTracker viewabilityTracker;

    public VideoAdTracker(OmSdkConfig omSdkConfig, EventLogger videoSessionFactory) {
        this.omConfig = omSdkConfig;
        this.sessionFactory = videoSessionFactory;
    }

    /**
     * Returns without touching the current session when the response has no web ad or the web ad
     * has no web view.
     */
    public final void createSession(AdResponse adResponse, List friendlyObstructions) {
        // The same flag object is read again after activateOmSdk, so an activation that did not
        // happen is caught by the check inside the build below.
        ActivationFlag stateFlag = ListUtils.state;
        WebAdView html5TemplateData = adResponse.getWebAd();
        if (html5TemplateData == null) {
            return;
        }
        TemplateWebView webView = html5TemplateData.webView;
        if (webView != null) {
            OmSdkConfig omSdkConfig = this.omConfig;
            boolean activated;
            // If reading the flag throws, for example because the flag is null, the SDK is treated
            // as not activated and activation is attempted.
            try {
                activated = stateFlag.activated;
            } catch (Exception e) {
                e.toString();
                activated = false;
            }
            if (!activated) {
                activateOmSdk();
            }
            // The old session is finished and cleared before building, so a failed build leaves
            // the tracker with no session rather than a stale one.
            VideoAdSession localOmSession = this.session;
            if (localOmSession != null) {
                localOmSession.finish();
            }
            OMSessionHolder omSessionHolder = null;
            this.session = null;
            int i = adResponse.settings.creativeType;
            Key vendorKey = OmSdkConfig.getVendorKey();
            String adSessionType = omSdkConfig.getAdSessionType();
            ConfigSnapshot configSnapshot = (ConfigSnapshot) omSdkConfig.configRef.get();
            OmSdkConfig2 omSdkConfig2 = configSnapshot == null ? null : configSnapshot.omSdkConfig;
            // Verification defaults to on when there is no config snapshot or the snapshot has no
            // nested config.
            boolean verificationEnabled = omSdkConfig2 == null ? true : omSdkConfig2.verificationEnabled;
            // A creative type of zero raises a NullPointerException here, after the previous
            // session has already been finished and cleared.
            if (i == 0) {
                throw null;
            }
            try {
                FrameHandler omPartner = EventLogger.createConfiguration(i);
                ValueLinkViewRecomposer mobileWebView = EventLogger.createContext(vendorKey, adSessionType, friendlyObstructions, verificationEnabled, i, webView);
                // activateOmSdk returns without activating when the config is disabled or
                // activation fails; this exception is caught below, so no session is stored.
                if (!stateFlag.activated) {
                    throw new IllegalStateException("Method called before OM SDK activation");
                }
                SessionChecks.checkNotNull(omPartner, "AdSessionConfiguration is null");
                SessionChecks.checkNotNull(mobileWebView, "AdSessionContext is null");
                AdSessionEvents adSession = new AdSessionEvents(omPartner, mobileWebView);
                adSession.registerAdView(webView);
                // Ad events may be attached to a publisher only once; a second attachment aborts
                // the build through the catch.
                if (adSession.publisher.adEvents != null) {
                    throw new IllegalStateException("AdEvents already exists for AdSession");
                }
                SessionChecks.verifyReady(adSession);
                VideoEvents adEvents = new VideoEvents(adSession);
                adSession.publisher.adEvents = adEvents;
                // Media events are created per creative type; event methods later check them for
                // null before use.
                VideoEvents mediaEvents = EventLogger.createMediaEvents(i, adSession);
                OMSessionHolder omSessionHolder2 = new OMSessionHolder();
                omSessionHolder2.setOmSession(adSession);
                omSessionHolder2.setOmAdEvents(adEvents);
                omSessionHolder2.setMediaEvents(mediaEvents);
                omSessionHolder = omSessionHolder2;
            } catch (Exception e) {
                e.toString();
            }
            if (omSessionHolder != null) {
                // The enabled flag is fixed when the session is made; a later change to the config
                // does not affect this session.
                this.session = new VideoAdSession(omSessionHolder, omSdkConfig.isEnabled());
            }
            VideoAdSession videoAdSession2 = this.session;
            if (videoAdSession2 == null) {
                return;
            }
            OMSessionHolder holder = videoAdSession2.holder;
            boolean enabled = videoAdSession2.enabled;
            // Only an enabled session is started and sends the loaded event; a disabled one is
            // stored but stays silent.
            if (enabled) {
                try {
                    AdSessionEvents omSession = (AdSessionEvents) holder.getOmSession();
                    if (omSession != null) {
                        omSession.start();
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
            if (enabled) {
                try {
                    VideoEvents omAdEvents = (VideoEvents) holder.getOmAdEvents();
                    if (omAdEvents != null) {
                        AdSessionEvents adSession = omAdEvents.adSession;
                        SessionChecks.verifyActive(adSession);
                        // loadedSent keeps the loaded event to one per AdSessionEvents; a repeat
                        // only logs a message.
                        if (!adSession.loadedSent) {
                            Bound.callMethod(adSession.publisher.getWebView(), "publishLoadedEvent");
                            adSession.loadedSent = true;
                        } else {
                            Logs.log("Loaded event can only be sent once");
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    /**
     * Sends a JSON payload of the form {"state": state} under "playerStateChange" through
     * publishMediaEvent on the publisher's web view.
     */
    public final void sendPlayerState(PlayerState state) {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        try {
            // A null state throws here, and the catch drops it, so nothing is sent.
            state.name();
            VideoEvents adEvents = videoAdSession.getMediaEvents();
            if (adEvents == null) {
                return;
            }
            AdSessionEvents adSession = adEvents.adSession;
            SessionChecks.verifyActive(adSession);
            Object[] objArr = new Object[2];
            objArr[0] = "playerStateChange";
            JSONObject jsonObject = new JSONObject();
            objArr[1] = jsonObject;
            ResponseCheck.put(jsonObject, "state", state);
            Bound.callMethod(adSession.publisher.getWebView(), "publishMediaEvent", objArr);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Passes the volume straight to VideoEvents.volumeChange; no range check is made in this
     * class.
     */
    public final void sendVolumeChange(float volume) {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        try {
            VideoEvents adEvents = videoAdSession.getMediaEvents();
            if (adEvents == null) {
                return;
            }
            adEvents.volumeChange(volume);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The quartile flags are reset before the try, even when media events are absent, so each
     * quartile can fire once per start call.
     */
    public final void start(float length, float volume) {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        videoAdSession.firstQuartileSent = false;
        videoAdSession.midpointSent = false;
        videoAdSession.thirdQuartileSent = false;
        try {
            VideoEvents adEvents = videoAdSession.getMediaEvents();
            if (adEvents == null) {
                return;
            }
            adEvents.start(length, volume);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * true publishes "bufferStart" and false publishes "bufferFinish"; neither branch tracks
     * whether a start was sent before a finish.
     */
    public final void trackBuffering(boolean isBuffering) {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        if (isBuffering) {
            try {
                VideoEvents adEvents = videoAdSession.getMediaEvents();
                if (adEvents != null) {
                    AdSessionEvents adSession = adEvents.adSession;
                    SessionChecks.verifyActive(adSession);
                    adSession.publisher.publishEvent("bufferStart");
                }
            } catch (Exception e) {
                e.toString();
            }
        } else {
            try {
                VideoEvents adEvents = videoAdSession.getMediaEvents();
                if (adEvents != null) {
                    AdSessionEvents adSession = adEvents.adSession;
                    SessionChecks.verifyActive(adSession);
                    adSession.publisher.publishEvent("bufferFinish");
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public final void pause() {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        try {
            VideoEvents adEvents = videoAdSession.getMediaEvents();
            if (adEvents == null) {
                return;
            }
            AdSessionEvents adSession = adEvents.adSession;
            SessionChecks.verifyActive(adSession);
            adSession.publisher.publishEvent("pause");
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * completed is set even without media events, but not when verifyActive throws, since both lie
     * in the same try.
     */
    public final void trackComplete() {
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        try {
            VideoEvents adEvents = videoAdSession.getMediaEvents();
            if (adEvents != null) {
                AdSessionEvents adSession = adEvents.adSession;
                SessionChecks.verifyActive(adSession);
                adSession.publisher.publishEvent("complete");
            }
            videoAdSession.completed = true;
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void trackQuartile(int quartile) {
        // Zero raises a NullPointerException outside any try, so unlike the other cases this one
        // reaches the caller.
        if (quartile == 0) {
            throw null;
        }
        VideoAdSession videoAdSession = this.session;
        if (videoAdSession == null) {
            return;
        }
        // The quartile value is mapped through ActionType.ordinal and TrackerSwitchMap to cases 1
        // to 3; any other mapped value does nothing.
        switch (TrackerSwitchMap.map[ActionType.ordinal(quartile)]) {
            case 1:
                try {
                    if (!videoAdSession.firstQuartileSent) {
                        VideoEvents adEvents = videoAdSession.getMediaEvents();
                        if (adEvents != null) {
                            AdSessionEvents adSession = adEvents.adSession;
                            SessionChecks.verifyActive(adSession);
                            adSession.publisher.publishEvent("firstQuartile");
                        }
                        // The flag is set even when media events are null, so a quartile is never
                        // retried within one playback.
                        videoAdSession.firstQuartileSent = true;
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case 2:
                try {
                    if (!videoAdSession.midpointSent) {
                        VideoEvents adEvents = videoAdSession.getMediaEvents();
                        if (adEvents != null) {
                            AdSessionEvents adSession = adEvents.adSession;
                            SessionChecks.verifyActive(adSession);
                            adSession.publisher.publishEvent("midpoint");
                        }
                        videoAdSession.midpointSent = true;
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case 3:
                try {
                    if (!videoAdSession.thirdQuartileSent) {
                        VideoEvents adEvents = videoAdSession.getMediaEvents();
                        if (adEvents != null) {
                            AdSessionEvents adSession = adEvents.adSession;
                            SessionChecks.verifyActive(adSession);
                            adSession.publisher.publishEvent("thirdQuartile");
                        }
                        videoAdSession.thirdQuartileSent = true;
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears only the viewability tracker; the OM session is neither finished nor cleared here.
     */
    public final void release() {
        ViewabilityTracker viewabilityTracker2 = this.viewabilityTracker;
        if (viewabilityTracker2 != null) {
            Job job = viewabilityTracker2.job;
            if (job != null) {
                job.cancel(null);
            }
            viewabilityTracker2.job = null;
            ViewTreeObserver observer = (ViewTreeObserver) viewabilityTracker2.observerRef.get();
            // Android's ViewTreeObserver throws when used after it is no longer alive, so the
            // listener is removed only from a live observer.
            if (observer != null && observer.isAlive()) {
                observer.removeOnPreDrawListener(viewabilityTracker2.preDrawListener);
            }
            viewabilityTracker2.observerRef.clear();
            viewabilityTracker2.listener = null;
        }
        this.viewabilityTracker = null;
    }

    /**
     * Does nothing when the config is disabled or the SDK is already active; a failing flag read
     * counts as not active, and errors from activation are dropped.
     */
    public final void activateOmSdk() {
        OmSdkConfig omSdkConfig = this.omConfig;
        if (!omSdkConfig.isEnabled()) {
            return;
        }
        boolean activated;
        try {
            activated = ListUtils.state.activated;
        } catch (Exception e) {
            e.toString();
            activated = false;
        }
        if (activated) {
            return;
        }
        try {
            ListUtils.activate(omSdkConfig.context);
        } catch (Exception e) {
            e.toString();
        }
    }
}
