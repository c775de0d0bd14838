/*
 * Runs one of about thirty deferred actions, chosen by the integer kind and applied to the object
 * in target. Each case casts target to the type that its action needs, so a SwitchTask built with
 * a kind and a target of the wrong type fails with a ClassCastException only when run is called.
 * Most cases forward to a single call on the target. Cases 4, 6, 7, 9, 20, 22, 23 and 24 carry
 * their own logic, including building a level picker grid and the checks an ad request passes
 * before it renders.
 */
package app.drm;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.angle.AngleSurfaceView;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.maticoo.sdk.video.exo.drm.e;
import com.maticoo.sdk.video.exo.drm.k;
import com.obnevo.cyviza.Game;
import com.vungle.ads.internal.presenter.DialogChoiceListener;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;

import game.Alphabet;
import ai.solver.Tile;

import maticoo.okhttp3.internal.connection.RealConnectionPool;
import maticoo.okhttp3.internal.ws.RealWebSocket;

import mh.f1_2;

import app.cyviza.tasks.DirectExecutor;
import app.cyviza.tasks.ExecutorOwner;
import app.cyviza.tasks.ExecutorTask;
import app.cyviza.tasks.i;
import app.cyviza.tasks.z2_2;

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.gui.view.ResultAnimationView;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.tooltip.TooltipDefaultView;

import t3.g_2;

import app.ads2.AbstractImpressionView;
import app.ads2.AdController;
import app.ads2.AdUnit;
import app.ads2.AppEventReporter;
import app.ads2.AppRequest;
import app.ads2.ConnectionCheck;
import app.ads2.ContainerItem2;
import app.ads2.ErrorEvent;
import app.ads2.ReportEventContinuation;
import app.ads2.Settings2;
import app.ads2.TrackerCommands;
import app.ads2.VideoRepository;
import app.ads2.VideoRenderCallback;
import model.ValueLinkViewRecomposer;
import vast.VastEvents;

import app.ui2.GameScreen;
import app.ui2.LevelBadge;
import app.ui2.LevelPicker;
import app.ui2.Scene;

import yads.ac2;
import yads.c43;
import yads.d43;
import yads.dd0;
import yads.ek0;
import yads.fd0;
import yads.zc0;

/** Runs one of several deferred actions; kind selects the action and target is its receiver. */
public final class SwitchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 have their own case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in run to the type that kind requires. It is never checked for
     * null, so a null target fails as soon as its case uses it.
     */
    public final Object target;

    /**
     * The parameters come in the order target, then kind, which is the reverse of the field order.
     * Both fields are final, so one instance always performs the same action every time it runs.
     */
    public SwitchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns straight after its action, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                k.a((e) target);
                return;
            case 1:
                RealConnectionPool.a((RealConnectionPool) target);
                return;
            case 2:
                RealWebSocket.a((RealWebSocket) target);
                return;
            case 3:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 4: {
                // Clears owner.c whether or not k() was called. Beforehand it calls k() on holder
                // d only when the holder exists and neither flag d nor flag c of its f1_2 state is
                // set.
                i owner = (i) target;
                gi.a_2 holder = owner.d;
                if (holder != null) {
                    f1_2 state = (f1_2) holder.c;
                    if (!state.d && !state.c) {
                        holder.k();
                    }
                }
                owner.c = null;
                return;
            }
            case 5:
                ((z2_2) target).e();
                return;
            case 6: {
                ExecutorOwner source = (ExecutorOwner) target;
                DirectExecutor executor = source.executor;
                // Runs a new ExecutorTask on executor c rather than running it inline. The
                // ExecutorTask gets the same executor and the code 3.
                executor.c.execute(new ExecutorTask(executor, 3));
                return;
            }
            case 7: {
                Tile t = (Tile) target;
                GameScreen gameScreen = Game.gameScreen;
                // Sets the new listener, built from the tile with code 6, as the picker's level
                // listener. The picker is detached first, and so are any badges from an earlier
                // run, before the grid is rebuilt.
                DialogChoiceListener listener = new DialogChoiceListener(t, 6);
                Scene.detach(gameScreen.pendingScreen);
                LevelPicker panel = gameScreen.pendingScreen;
                panel.levelListener = listener;
                LevelBadge[] oldBadges = panel.levelBadges;
                if (oldBadges != null) {
                    for (LevelBadge levelBadge : oldBadges) {
                        Scene.detach(levelBadge);
                    }
                }
                int[][] letters = Alphabet.letters;
                // Creates one badge fewer than there are rows in Alphabet.letters, so the last row
                // never gets a badge. Each badge uses the first value of its row as its letter.
                panel.levelBadges = new LevelBadge[letters.length - 1];
                for (int i2 = 0; i2 < panel.levelBadges.length; i2++) {
                    LevelBadge uiLevelBadge = new LevelBadge(new int[]{318, 106, 106, -106}, letters[i2][0], panel);
                    uiLevelBadge.iconIndex = Tile.letterToIndex((char) letters[i2][0]);
                    int i3 = 0;
                    // Takes the badge's level from the third value of the first row whose letter
                    // matches. Rows share the same letters, so for a duplicated letter the earlier
                    // row's level wins. If nothing matches, level stays as the constructor left
                    // it.
                    while (true) {
                        if (i3 >= Alphabet.letters.length) {
                            break;
                        } else if (((char) letters[i2][0]) == Alphabet.letters[i3][0]) {
                            uiLevelBadge.level = Alphabet.letters[i3][2];
                            break;
                        } else {
                            i3++;
                        }
                    }
                    panel.levelBadges[i2] = uiLevelBadge;
                    panel.addChild(panel.levelBadges[i2]);
                }
                // The panel is square with a side of 0.8 times the smaller screen dimension, or
                // exactly 310 when the width is 320. For example, a 1080 by 1920 screen gives a
                // side of 864, x = (int)(540 - 432 + 0.5) = 108 and y = (int)(960 - 432 + 0.5) =
                // 528.
                int side = AngleSurfaceView.roWidth;
                int screenHeight = AngleSurfaceView.roHeight;
                if (side > screenHeight) {
                    side = screenHeight;
                }
                panel.width = side * 0.8f;
                if (AngleSurfaceView.roWidth == 320) {
                    panel.width = 310.0f;
                }
                float size = panel.width;
                panel.height = size;
                float half = size / 2.0f;
                panel.x = (int) ((AngleSurfaceView.roWidth / 2.0f) - half + 0.5f);
                float top = (int) ((AngleSurfaceView.roHeight / 2.0f) - half + 0.5f);
                panel.y = top;
                // Only y is clamped at 0. When the panel is wider than the screen, x can still go
                // negative.
                if (top < 0.0f) {
                    top = 0.0f;
                }
                panel.y = top;
                // Puts badges spacing pixels apart, plus an 18 pixel inset. With a side of 864,
                // spacing is (864 - 30) / 6 = 139, so the badge at column 2, row 1 lands at x =
                // 278 + 108 + 18 = 404 and y = 139 + 528 + 18 = 685.
                float spacing = (size - 30.0f) / 6.0f;
                int row = 0;
                while (true) {
                    if (row >= panel.rows) {
                        // The pending screen is added and shown only after every badge has been
                        // positioned.
                        gameScreen.addChild(gameScreen.pendingScreen);
                        panel.show();
                        return;
                    }
                    int col = 0;
                    while (true) {
                        int columns = panel.columns;
                        if (col < columns) {
                            // Fills the grid row by row. Cells whose index is at or past the badge
                            // count stay empty. Badges past rows times columns are never placed
                            // and keep their default position.
                            int index = (columns * row) + col;
                            if (index < panel.levelBadges.length) {
                                LevelBadge badge = panel.levelBadges[index];
                                badge.scale = 0.9f;
                                badge.x = (col * spacing) + panel.x + 18.0f;
                                badge.y = (row * spacing) + panel.y + 18.0f;
                            }
                            col++;
                        } else {
                            row++;
                            break;
                        }
                    }
                }
            }
            case 8:
                ((DialogInterface) target).dismiss();
                return;
            case 9: {
                r3.c_2 view = (r3.c_2) target;
                // Both views are hidden and s is reset together.
                view.s = 0L;
                view.r.setVisibility(View.GONE);
                view.p.setVisibility(View.GONE);
                return;
            }
            case 10:
                ((b1.d) target).n();
                return;
            case 11:
                EsiaActivity.p((EsiaActivity) target);
                return;
            case 12:
                SberIdActivity.p((SberIdActivity) target);
                return;
            case 13:
                ResultAnimationView.endFadeIn((ResultAnimationView) target);
                return;
            case 14:
                TextInputView.a((TextInputView) target);
                return;
            case 15:
                TooltipDefaultView.a((TooltipDefaultView) target);
                return;
            case 16:
                Div2View.a((Div2View) target);
                return;
            case 17:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) target);
                return;
            case 18:
                ((g_2) ((o3.g_2) target).g).v.setVisibility(View.VISIBLE);
                return;
            case 19:
                DivTransitionHandler.a((DivTransitionHandler) target);
                return;
            case 20: {
                AdController adController = (AdController) target;
                // Without a request there is nothing to render, so the error is only logged.
                // Before any check runs, the settings are pointed at this controller.
                AppRequest appRequest = adController.getContext().request;
                if (appRequest != null) {
                    TrackerCommands settings = adController.getSettings();
                    settings.controller = adController;
                    // When the reachability check fails, the request goes to showFailure with
                    // code 32 and nothing is rendered.
                    if (!settings.reachability.isNetworkAvailable()) {
                        settings.showFailure(appRequest, 32);
                    } else {
                        // The trackedShow flag limits the "show_start" event to once per request, even if
                        // rendering runs again.
                        if (!appRequest.isTrackedShow()) {
                            appRequest.setTrackedShow(true);
                            String b = VastEvents.typeName(settings.config.type);
                            String location = appRequest.getLocation();
                            ConnectionCheck.track(new ErrorEvent("show_start", "", b, location, null, 2));
                        }
                        AdUnit adUnit = appRequest.getAdUnit();
                        // A missing unit or one without video goes straight to render. Otherwise
                        // the download uses videoUrl and videoFilename, with null replaced by "".
                        if (adUnit == null || !adUnit.hasVideo) {
                            settings.render(appRequest);
                        } else {
                            // For example, a null videoUrl with the filename "a.mp4" calls
                            // download("", "a.mp4", true, callback). The callback holds the
                            // settings and the request so that rendering can go on after the
                            // download.
                            VideoRepository responseCache = settings.videoRepository;
                            String second = "";
                            String first = adUnit.videoUrl;
                            if (first == null) {
                                first = second;
                            }
                            String value = adUnit.videoFilename;
                            if (value != null) {
                                second = value;
                            }
                            responseCache.download(first, second, true, new VideoRenderCallback(settings, appRequest));
                        }
                    }
                } else {
                    Log.e("AdApi", "Missing app request on render");
                }
                return;
            }
            case 21: {
                ReportEventContinuation reportEventContinuation = (ReportEventContinuation) target;
                // When there is no current impression, nothing is shown and nothing is reported.
                ValueLinkViewRecomposer impression = reportEventContinuation.currentImpression();
                if (impression != null) {
                    reportEventContinuation.show(impression);
                }
                return;
            }
            case 22: {
                VideoRepository responseCache = (VideoRepository) target;
                // Every run increments requests before passing it, so each lookup gets a new number.
                responseCache.downloadNext(null, responseCache.requests.incrementAndGet(), false);
                return;
            }
            case 23: {
                AppEventReporter installer = (AppEventReporter) target;
                try {
                    // The reporter serves as both the context holder and the listener for the
                    // provider install. Any Exception thrown by the call is caught, so run still
                    // returns normally.
                    ProviderInstaller.installIfNeededAsync(installer.context, installer);
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            }
            case 24: {
                AbstractImpressionView abstractImpressionView = (AbstractImpressionView) target;
                Settings2 settings2 = abstractImpressionView.settings;
                // The timeout is reported and dispatchVastEvent(30) is called only while viewReady is unset. Missing
                // settings, view or impression give empty strings in the event.
                if (!abstractImpressionView.viewReady) {
                    ContainerItem2 adView = settings2 == null ? null : settings2.holder;
                    ValueLinkViewRecomposer impression = adView != null ? adView.getImpression() : null;
                    // The holder's impression is looked up twice. The first lookup gives the type
                    // name and the second gives the location, and each becomes "" when the
                    // impression is missing.
                    String b2 = impression != null ? VastEvents.typeName(impression.config.type) : "";
                    ContainerItem2 adView2 = settings2 == null ? null : settings2.holder;
                    ValueLinkViewRecomposer impression2 = adView2 != null ? adView2.getImpression() : null;
                    ConnectionCheck.track(new ErrorEvent("show_timeout_error", "", b2, impression2 != null ? impression2.location : "", abstractImpressionView.metrics, 1));
                    abstractImpressionView.dispatchVastEvent(30);
                }
                return;
            }
            case 25:
                ac2.a((ac2) target);
                return;
            case 26:
                // Casts the target to d43 and passes it to a static method on c43.
                c43.a((d43) target);
                return;
            case 27:
                ((dd0) target).a();
                return;
            case 28:
                ek0.a((ek0) target);
                return;
            default:
                // Receives every kind not matched above, so an out-of-range kind still runs this
                // action and casts its target to zc0.
                fd0.a((zc0) target);
                return;
        }
    }
}
