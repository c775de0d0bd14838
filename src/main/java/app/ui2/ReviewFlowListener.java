/*
 * Drives the in-app review in two steps that share one fallback flag. Step 0 receives the
 * ReviewInfo request. On success it logs the event and launches the review flow with a step 1
 * listener; on failure it logs and, if fallback is set, opens the store rating page. Any other
 * step runs after the flow ends and opens the rating page when fallback is set, whether or not the
 * flow succeeded.
 */
package app.ui2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.obnevo.cyviza.Game;

import app.inappmessaging.builders.Bound;
import app.log.DebugLog;
import ui.Disposables;

public final class ReviewFlowListener implements OnCompleteListener {
    public final int step;
    public final boolean showFallback;

    public ReviewFlowListener(boolean showFallback, int step) {
        this.step = step;
        this.showFallback = showFallback;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        boolean fallback = this.showFallback;
        switch (this.step) {
            case 0:
                Disposables disposables = Game.disposables;
                DebugLog.logInfoTagged("CYVIZA", "request result: " + task.isSuccessful());
                if (task.isSuccessful()) {
                    Game.logEvent(1, "cyviza_ask_review", "success", "");
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Game game = Game.instance;
                    // The fallback flag is passed on so the second step decides the same way, and
                    // launchReviewFlow needs the ReviewInfo from this request.
                    game.reviewManager.launchReviewFlow(game, reviewInfo).addOnCompleteListener(new ReviewFlowListener(fallback, 1));
                } else {
                    DebugLog.logInfoTagged("CYVIZA", "flow failed");
                    Game.logEvent(1, "cyviza_ask_review", "failed", "");
                    if (fallback) {
                        Bound.openRatingPage(Game.instance, Game.storeLink);
                    }
                }
                break;
            default:
                DebugLog.logInfoTagged("CYVIZA", "flow done: " + task.isSuccessful());
                if (fallback) {
                    Bound.openRatingPage(Game.instance, Game.storeLink);
                }
                break;
        }
    }
}
