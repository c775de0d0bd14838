/*
 * Reacts to rewarded-ad events from the Yandex SDK on behalf of an AdManager. Dismissal and a
 * failed show both release the owner's current ad and request a fresh one. A granted reward, when
 * the main menu is on screen, shows a toast, starts a background task on that screen, reschedules
 * a reminder worker and records a cooldown stamp in preferences.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.os.SystemClock;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import ai.solver.DialogHelper;
import ai.solver.MainMenuScreen;
import app.log.DebugLog;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.util.RemindVideoAdWorker;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class RewardedAdListener implements RewardedAdEventListener {
    public final AdManager owner;
    public RewardedAdListener(AdManager target) {
        this.owner = target;
    }

    @Override
    public final void onAdClicked() {

    }

    /**
     * The listener is detached before the reference is dropped so the spent ad can no longer call
     * back into this object; then a new ad is requested for the next show.
     */
    @Override
    public final void onAdDismissed() {
        DialogHelper.dismissPendingDialogs();
        DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded onAdDismissed");
        if (this.owner.rewardedAd != null) {
            this.owner.rewardedAd.setAdEventListener(null);
        }
        this.owner.rewardedAd = null;
        this.owner.loadYandexRewarded();
    }

    /**
     * Same cleanup as on dismissal, so a failed show still leaves the owner loading a replacement.
     */
    @Override
    public final void onAdFailedToShow(AdError error) {
        DialogHelper.dismissPendingDialogs();
        DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded onAdFailedToShow, " + error.getDescription());
        if (this.owner.rewardedAd != null) {
            this.owner.rewardedAd.setAdEventListener(null);
        }
        this.owner.rewardedAd = null;
        this.owner.loadYandexRewarded();
    }

    @Override
    public final void onAdImpression(ImpressionData arg1) {

    }

    @Override
    public final void onAdShown() {
        DialogHelper.dismissPendingDialogs();
        DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded onAdShown");
    }

    @Override
    public final void onRewarded(Reward reward) {
        DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded onRewarded, Reward Amount = " + reward.getAmount());
        // Outside the main menu the reward is only logged: no toast, no reminder and no cooldown
        // stamp are written.
        if (Game.renderer.scene == null || !(Game.renderer.scene.level instanceof MainMenuScreen)) {
            return;
        }
        Game.showToast(Game.resources.getString(R.string.item_view_role_description));
        MainMenuScreen screen = (MainMenuScreen) Game.renderer.scene.level;
        new Thread(new androidx.media3.exoplayer.audio.f(screen, true, 6)).start();
        Game.trackEvent("Реклама_Ревард", "Yandex Reward", "View");
        // Replace any pending reminder with a new one an hour from now
        try {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // Only the first tagged work item is cancelled before finished work is pruned; the get
            // calls here and below block the calling thread until WorkManager answers.
            Future infos = WorkManager.getInstance(Game.activity).getWorkInfosByTag("VIDEO_AD_WORKER");
            DebugLog.logInfoTagged("CYVIZA", "init work ad reminder");
            if (infos.get() != null && ((List)infos.get()).size() > 0) {
                DebugLog.logInfoTagged("CYVIZA", "cancel previous work");
                WorkInfo wi = ((WorkInfo)((List)infos.get()).get(0));
                WorkManager.getInstance(Game.activity).cancelWorkById(wi.getId());
                WorkManager.getInstance(Game.activity).pruneWork().getResult();
            }

            // The new reminder waits an hour and also needs a connected network, so it can run
            // later than that while the device is offline.
            WorkManager.getInstance(Game.activity).enqueue(new OneTimeWorkRequest.Builder(RemindVideoAdWorker.class).setConstraints(constraints).addTag("VIDEO_AD_WORKER").setInitialDelay(60, TimeUnit.MINUTES).build()).getResult().get();
            DebugLog.logInfoTagged("CYVIZA", "enqueue new work");
        }
        catch(Exception e1) {
            // Any failure while rescheduling is logged and skipped, so the cooldown stamp below is
            // still stored.
            DebugLog.logErrorWithException("CYVIZA", e1.getLocalizedMessage(), e1);
        }

        // elapsedRealtime counts from device boot, not wall-clock time; the stored value joins it
        // with a random double, for example "123456;0.73…", before encryption, and commit writes
        // it synchronously.
        long clock = SystemClock.elapsedRealtime();
        String pw = Dictionary.domain;
        Game.prefs.edit().putString("reward_cooldown", Dictionary.encryptString(clock + ";" + Math.random())).commit();
    }
}
