/*
 * Acts as one callback object for the push-setting update and the review flow, where kind selects
 * the failure log text and mode is passed on to every call. execute sends the push enable flag to
 * the server and completes or fails the emitter depending on the reply. onSuccess takes the
 * ReviewInfo from the request step and builds a launch chain, whose failures reach a new instance
 * of this class with kind 3.
 */
package app.ui2;

import com.maticoo.sdk.video.exo.A0;
import com.obnevo.cyviza.Game;

import ru.rustore.sdk.review.model.ReviewInfo;

import yads.ne2;
import yads.nf1;
import yads.xn0;

import app.actions.ActionRunner;
import app.dispatch3.Dispatcher;
import app.dispatch3.Schedulers;
import app.dispatch5.DeferredSource;
import app.dispatch5.Mapper;
import app.dispatch5.Upstream;
import app.dispatch6.CallbackQueue;
import app.log.DebugLog;
import app.provider.callback.ReviewRequester;
import app.provider.callback.Router;
import app.review.ReviewDispatcher;
import async.CompletionEmitter;
import app.task.FailureListener;
import listeners.SuccessListener;
import session.Session2;
import tasks.TaskCallback;
import ui.Disposables;

public final class ReviewCallback implements FailureListener, Session2, SuccessListener, TaskCallback, com.maticoo.sdk.video.exo.util.q_2, nf1 {
    public final int kind;
    public final boolean mode;

    public ReviewCallback(boolean mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public void a_6(Object obj) {
        com.maticoo.sdk.video.exo.x_2.a(this.mode, (A0) obj);
    }

    @Override
    public void execute(CompletionEmitter emitter) {
        try {
            // Without a stored login nothing is sent, and the emitter completes as though the
            // update succeeded.
            if (Game.getLogin("").length() <= 0) {
                emitter.onComplete();
                return;
            }
            // Mode true sends enable "0" and false sends "1". The name and value arrays have the
            // same length and order.
            String response = Dictionary.httpRequest(new String[]{"action", "login", "pass", "enable"}, new String[]{"enablepush", Game.getLogin(""), Game.getPassword(""), this.mode ? "0" : "1"}, Dictionary.httpServerUrl, 5000, 0);
            DebugLog.logInfoTagged("CYVIZA", "Update push info: " + response);
            // Only the exact reply "0" counts as success. Any other reply, including null, becomes
            // an error that carries the reply, the login and the server URL.
            if ("0".equals(response)) {
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("Server wrong answer: " + response + ", " + Game.getLogin("") + ", " + Dictionary.httpServerUrl));
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    @Override
    public void invoke(Object obj) {
        xn0.a(this.mode, (ne2) obj);
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 2 logs the request step. Every other kind, including the 3 created in onSuccess,
        // logs the launch step, and both paths finish the review with the same mode.
        switch (this.kind) {
            case 2:
                Disposables disposables = Game.disposables;
                DebugLog.logInfoTagged("CYVIZA", "requestReviewFlow failed: " + error.getLocalizedMessage());
                Game.finishReview(this.mode);
                break;
            default:
                DebugLog.logInfoTagged("CYVIZA", "launchReviewFlow failed: " + error.getLocalizedMessage());
                Game.finishReview(this.mode);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        DebugLog.logInfoTagged("CYVIZA", "requestReviewFlow success");
        ReviewDispatcher dispatcher = Game.instance.reviewDispatcher;
        // getClass() throws NullPointerException here if no review dispatcher is set, before any
        // of the chain is built.
        dispatcher.getClass();
        Router provider = (Router) dispatcher.target;
        // The deferred ReviewRequester with code 0 comes first, and its result goes through the
        // one with code 2; both share the provider and the review info.
        Mapper mapper = new Mapper(new DeferredSource(new ReviewRequester(provider, reviewInfo, 0)), new ReviewRequester(provider, reviewInfo, 2), 0);
        Dispatcher scheduler = Schedulers.getDispatcher();
        CallbackQueue dispatchCallbacks = com.bumptech.glide.f.d(new Upstream(mapper, scheduler));
        // The chain is subscribed twice: once with an ActionRunner using code 26, and once with a
        // kind-3 ReviewCallback in the second slot, whose onFailure logs the launch failure.
        dispatchCallbacks.subscribe(new ActionRunner(26), null);
        dispatchCallbacks.subscribe(null, new ReviewCallback(this.mode, 3));
    }
}
