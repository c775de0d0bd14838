/*
 * Bundles many small, unrelated tasks into one Runnable: kind selects the branch run() takes, and
 * target and payload hold the objects that branch casts and uses. Kind 1 drains a
 * SequentialExecutor queue, reusing payload for the task in progress so that toString can report
 * it alongside the executor's workerRunningState. Cases 25 and 24 form a pair: 25 builds the bonus
 * list and posts a kind-24 runnable to the UI thread, and that runnable refers back to the kind-25
 * instance for its dialog and adapter. The other cases forward work to listeners, players,
 * sockets, event buses, downloads and dialogs.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import app.ui2.GameSettings;
import app.ui2.BonusItem;
import app.ui2.Dictionary;
import app.ui2.ItemAdapter2;
import app.ui2.VectorPaths;

import app.billing.PurchaseManager;

import app.bluetooth.ServerThread;

import app.dictionary.ui.UiUtils;

import app.cyviza.tasks.DispatchTask;

import app.executor.NamedThreadFactory;

import app.sdk.internal.MultiTaskHolder;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.Move;
import ai.solver.MoveFinder;

import service.ConnectionEvent;
import service.VersionInfo;
import service.VersionResolvedTask;
import parsing.VersionParser;
import reporting.ErrorReporter;
import reporting.ErrorType;
import logging.SdkLog;
import threading.MainThread;
import display.DeferredShow;
import player.VideoPlayer;
import media.PlayerListener;
import socket.SocketConnection;
import flow.ElementCollector;
import flow.ElementSink;
import elements.Element;
import events.EventSubscriber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import startup.StartupTracker;
import checks.ThreadChecks;
import draw.DrawListener;
import app.log.DebugLog;
import signals.SignalsCallback;

import com.google.firebase.concurrent.SequentialExecutor;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache.p1;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.z2_2;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.HttpClientConnectionManager;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.IdleConnectionEvictor;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.core.view.EventRaiser;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.internal.Util;
import com.google.firebase.storage.network.ResumableUploadCancelRequest;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.json.JSONObject;

/**
 * target and payload are untyped, so a kind paired with objects of the wrong types fails with
 * ClassCastException only when run() executes, not when the instance is built.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run() and toString(); kinds 0 to 28 have their own case, and any other
     * value takes the signals branch at the end of run().
     */
    public final int kind;
    /**
     * Not final because kind 1 overwrites it with each task taken from the executor queue and
     * clears it afterwards; toString reads it to report the running task.
     */
    public Object payload;
    public final Object target;

    // kind 1: drain queue
    public DispatchRunnable(SequentialExecutor executor) {
        kind = 1;
        // payload stays null here, so toString reports the executor state until the first task is
        // taken from the queue.
        target = executor;
    }

    // constructor with payload
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // constructor with boolean flag; the flag only selects this overload
    public DispatchRunnable(int kind, Object payload, boolean flag, Object target) {
        // The flag is never read, and this overload takes payload before target, the reverse of
        // the three-argument constructor, so callers must match that order.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs queued tasks one after another on the calling thread until the queue is empty. The
     * claim and each poll happen under the queue lock, so a second drain that sees state 4 returns
     * instead of running tasks in parallel. The tasks themselves run outside the lock.
     */
    public void drainQueue() {
        // Despite its name this is a one-shot flag: it is 0 only until the worker is claimed on
        // the first pass, then 1, so later passes only poll.
        int spinLimit = 0;
        // Despite its name this records whether any task left the thread interrupted; it is OR-ed
        // on each pass, so one interrupt is enough for the flag to be restored at the end.
        int logLevel = 0;
        try {
            while (true) {
                synchronized (((SequentialExecutor) target).queue) {
                    if (spinLimit == 0) {
                        // first iteration: claim the worker
                        int curState = ((SequentialExecutor) target).workerRunningState;
                        if (curState == 4) {
                            // already RUNNING, bail
                            return;
                        }
                        // otherwise: bump the run counter and mark RUNNING
                        ((SequentialExecutor) target).workerRunCount++;
                        ((SequentialExecutor) target).workerRunningState = 4;
                        spinLimit = 1;
                    }
                    // pop next runnable; if queue is empty, mark this executor as IDLE and exit
                    payload = ((SequentialExecutor) target).queue.poll();
                    // The empty check and the switch to state 1 happen under one hold of the lock,
                    // so no task can be added between them while the state still reads 4.
                    if ((Runnable) payload == null) {
                        ((SequentialExecutor) target).workerRunningState = 1;
                        break;
                    }
                }
                // remember whether the thread was interrupted so we can restore the flag
                logLevel |= Thread.interrupted() ? 1 : 0;
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught and logged, so one failing task does not
                    // stop the rest of the queue; an Error leaves drainQueue and is handled in
                    // case 1 of run().
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, (Throwable) e);
                } finally {
                    // Clearing payload after each task makes toString fall back to the state
                    // report and drops the reference to the finished task.
                    payload = null;
                }
            }
        } finally {
            // Restores the interrupt consumed by Thread.interrupted(), so the caller still sees it
            // even though each task ran with the flag cleared.
            if (logLevel != 0) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            // Resolves the service version, then hands the result to the main thread. If the event
            // is not connected, or the call or the JSON parse throws, it falls back to
            // VersionInfo(false, ""); break resolve is what skips that fallback on success.
            case 0: {
                ConnectionEvent connectionEvent = (ConnectionEvent) this.target;
                VersionInfo versionInfo;
                resolve: {
                    if (connectionEvent.isConnected()) {
                        try {
                            String resolvedVersion = connectionEvent.service.version();
                            versionInfo = VersionParser.fromJson(new JSONObject(resolvedVersion));
                            break resolve;
                        } catch (Exception e) {
                            ErrorReporter.report(ErrorType.ONE_DT_GENERAL_ERROR, e);
                            SdkLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", new Object[]{"IgniteAuthenticationComponent", e.toString()});
                        }
                    }
                    versionInfo = new VersionInfo(false, "");
                }
                // Written before the post, so the resolved value is already in place when the
                // payload task is queued on the main handler.
                connectionEvent.serviceVersion = versionInfo;
                MainThread.handler.post((VersionResolvedTask) payload);
                return;
            }
            // An Error during the drain would otherwise leave the state at 4, and drainQueue
            // returns at once whenever it finds 4; resetting the state to 1 under the queue lock
            // before rethrowing lets the queue be drained again.
            case 1: {
                try {
                    drainQueue();
                    return;
                } catch (Error th) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerRunningState = 1;
                        throw th;
                    }
                }
            }
            // Forwards the removal notification held in payload to onRemoval on the c member of
            // target.
            case 2: {
                ((p1) this.target).c.onRemoval((RemovalNotification) payload);
                return;
            }
            // Runs target under a temporary thread name taken from the Supplier in payload. The
            // old name is read first and put back in finally, but only when the rename succeeded,
            // so a failed rename leaves the name as it was and an exception from target still
            // restores it.
            case 3: {
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                boolean trySetName = Callables.trySetName((String) ((Supplier) payload).get(), currentThread);
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    if (trySetName) {
                        Callables.trySetName(name, currentThread);
                    }
                }
            }
            // Puts the future held in target onto the queue in payload; BlockingQueue.add throws
            // IllegalStateException if a bounded queue is full.
            case 4: {
                ((BlockingQueue) payload).add((ListenableFuture) target);
                return;
            }
            // Sets b on target to false before running payload, so the flag is already cleared
            // while the task runs, even if the task throws.
            case 5: {
                ((z2_2) this.target).b = false;
                ((Runnable) payload).run();
                return;
            }
            // Each pass sleeps sleepTimeMs, closes expired connections, and closes connections
            // idle longer than maxIdleTimeMs only when that value is positive, so zero or less
            // turns the idle check off. An interrupt during the sleep raises InterruptedException,
            // which ends the loop and is stored in the exception field like any other failure.
            case 6: {
                HttpClientConnectionManager connManager = (HttpClientConnectionManager) payload;
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Thread.sleep(((IdleConnectionEvictor) this.target).sleepTimeMs);
                        connManager.closeExpiredConnections();
                        if (((IdleConnectionEvictor) this.target).maxIdleTimeMs > 0L) {
                            connManager.closeIdleConnections(
                                    ((IdleConnectionEvictor) this.target).maxIdleTimeMs,
                                    TimeUnit.MILLISECONDS);
                        }
                    }
                } catch (Exception e) {
                    ((IdleConnectionEvictor) this.target).exception = e;
                }
                return;
            }
            // Builds a ValueEventRegistration from the repo, payload's d member and the default
            // query at payload's b path, then removes that registration from the repo.
            case 7: {
                Repo repo = (Repo) this.target;
                repo.removeEventCallback(new ValueEventRegistration(repo, ((com.google.firebase.database.core.f0_2) payload).d, QuerySpec.defaultQueryAtPath(((com.google.firebase.database.core.f0_2) payload).b)));
                return;
            }
            // Sends the resumable upload's cancel request with the auth and App Check tokens
            // current at run time, read from the upload task's providers, plus the application
            // context of the storage reference's app.
            case 8: {
                ((ResumableUploadCancelRequest) payload).performRequest(Util.getCurrentAuthToken(((UploadTask) target).mAuthProvider), Util.getCurrentAppCheckToken(((UploadTask) target).mAppCheckProvider), ((UploadTask) target).mStorageRef.getApp().getApplicationContext());
                return;
            }
            // Shows target's showable on the activity passed as payload.
            case 9: {
                ((DeferredShow) target).showable.show((Activity) ((Activity) payload));
                return;
            }

            // When the factory's daemon flag is set, the thread's StrictMode policy is replaced so
            // that any network access on it kills the process. Every Throwable from the task is
            // caught and never reaches the thread's uncaught handler; it is logged only when the
            // GlideExecutor tag is loggable at level 6, Log.ERROR.
            case 10: {
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                if (namedThreadFactory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            }
            // Cases 11 to 13 follow one pattern: prepare the player, then send payload to its
            // handler as a message with a case-specific code. If getHandler returns null, the
            // payload is dropped without any report.
            case 11: {
                VideoPlayer.prepare((VideoPlayer) this.target);
                if (VideoPlayer.getHandler((VideoPlayer) this.target) != null) {
                    VideoPlayer.getHandler((VideoPlayer) this.target).obtainMessage(111, (SurfaceTexture) payload).sendToTarget();
                    return;
                }

                return;
            }
            case 12: {
                VideoPlayer.prepare((VideoPlayer) this.target);
                if (VideoPlayer.getHandler((VideoPlayer) this.target) != null) {
                    VideoPlayer.getHandler((VideoPlayer) this.target).obtainMessage(110, (SurfaceHolder) payload).sendToTarget();
                    return;
                }
                return;
            }
            case 13: {
                VideoPlayer.prepare((VideoPlayer) this.target);
                if (VideoPlayer.getHandler((VideoPlayer) this.target) != null) {
                    VideoPlayer.getHandler((VideoPlayer) this.target).obtainMessage(107, (PlayerListener) payload).sendToTarget();
                    return;
                }
                return;
            }
            case 14: {
                // Raises the Throwable in target again on whichever thread runs this task, wrapped
                // in a RuntimeException with payload as its message.
                throw new RuntimeException((String) payload, (Throwable) target);
            }
            // Handles one text message from the socket. Closed connections drop it; otherwise the
            // timeout is reset first. While a frame reader exists, the text is a frame. Otherwise
            // a text of at most six characters that parses as an int announces that many frames:
            // "3" calls expectFrames(3), while "0" or "-2" are dropped. Anything else, such as
            // "hello" or the seven-character "1234567", counts as a single frame and is handled at
            // once.
            case 15: {
                MultiTaskHolder multiTaskHolder = (MultiTaskHolder) this.target;
                SocketConnection connection = (SocketConnection) multiTaskHolder.secondary;
                String portion = (String) payload;
                if (connection.closed) {
                    return;
                }
                connection.resetTimeout();
                if (connection.frameReader != null) {
                    connection.handleFrame(portion);
                    return;
                }
                if (portion.length() <= 6) {
                    try {
                        int numberOfPendingFrames = Integer.parseInt(portion);
                        if (numberOfPendingFrames > 0) {
                            connection.expectFrames(numberOfPendingFrames);
                        }
                        return;
                    } catch (NumberFormatException e) {
                    }
                }
                connection.expectFrames(1);
                if (portion != null) {
                    connection.handleFrame(portion);
                    return;
                }
                return;
            }
            // An EOFException cause is logged without the exception as the end of the stream, and
            // any other fault is logged with the exception; both paths then close the connection.
            case 16: {
                MultiTaskHolder holder = (MultiTaskHolder) this.target;
                SocketConnection connection = (SocketConnection) holder.secondary;
                WebSocketException fault = (WebSocketException) payload;
                if (fault.getCause() == null || !(fault.getCause() instanceof EOFException)) {
                    connection.logger.debug("WebSocket error.", fault, new Object[0]);
                } else {
                    connection.logger.debug("WebSocket reached EOF.");
                }
                SocketConnection.onClosed(connection);
                return;
            }
            case 17: {

                // The sink must be an ElementCollector, since the element is passed to it through
                // that cast.
                ElementSink sink = (ElementSink) this.target;
                Element element = (Element) payload;

                ((ElementCollector) sink).accept(element);
                return;
            }
            case 18: {
                ((ServerThread) this.target).board.progressDialog.dismiss();
                Toast.makeText(Game.instance, "Connection error: " + (String) payload, Toast.LENGTH_SHORT).show();

                return;
            }
            // Delivers one event to a subscriber method. InvocationTargetException is unwrapped,
            // so the bus's handler gets the exception the subscriber threw, with a context naming
            // the bus, the event, the subscriber object and the method; other exceptions from the
            // call propagate.
            case 19: {
                Object event = payload;
                EventSubscriber subscriber = (EventSubscriber) target;
                com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus.EventBus bus = subscriber.bus;
                try {
                    subscriber.invokeSubscriberMethod(event);
                    return;
                } catch (InvocationTargetException e) {
                    bus.handleSubscriberException(e.getCause(), new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus.SubscriberExceptionContext(bus, event, subscriber.subscriberTarget, subscriber.subscriberMethod));
                    return;
                }
            }
            case 20: {
                // intercepted() routes the resumption through the continuation's dispatcher rather
                // than resuming it directly on this thread; the continuation resumes with a
                // failure holding target.
                IntrinsicsKt.intercepted((Continuation) payload).resumeWith(ResultKt.createFailure((Throwable) target));
                return;
            }
            case 21: {
                // Fires the events in list order on the current thread; the debug string for each
                // event is built only when debug logging is enabled.
                EventRaiser eventRaiser = (EventRaiser) target;
                Iterator it = ((ArrayList) payload).iterator();
                while (it.hasNext()) {
                    Event event = (Event) it.next();
                    if (eventRaiser.logger.logsDebug()) {
                        eventRaiser.logger.debug("Raising " + event.toString());
                    }
                    event.fire();
                }
                return;
            }

            case 22: {
                // Handles the first drawn frame: assertMainThread requires the main thread before
                // the tracker flag is set. The draw listener in payload is then removed from the
                // view's tree observer so that it fires only once, and the owner's callbacks are
                // cleared.
                StartupTracker tracker = StartupTracker.getInstance();
                ThreadChecks.assertMainThread();
                tracker.firstFrameDrawn.set(true);

                ((DrawListener) this.target).owner.done = true;
                ((DrawListener) this.target).view.getViewTreeObserver().removeOnDrawListener((DrawListener) payload);
                ((DrawListener) this.target).owner.callbacks.clear();

                return;
            }

            case 23: {
                // Shows definitions with payload as the first argument and the value under the
                // "word" key of the target map as the second.
                Game.definitions.show((String) payload, (String) ((HashMap) target).get("word"), null);
                return;
            }

            case 24: {
                // Second half of case 25: target is the kind-25 runnable, which holds the bonus
                // dialog in payload and its ItemAdapter2 in target. The new list goes in only
                // while that dialog is still showing, so a closed dialog is not refreshed; pending
                // dialogs are dismissed either way.
                DispatchRunnable dispatchRunnable = (DispatchRunnable) this.target;

                if (((AlertDialog) dispatchRunnable.payload).isShowing()) {
                    ItemAdapter2 itemAdapter2 = (ItemAdapter2) dispatchRunnable.target;
                    itemAdapter2.items = (ArrayList<BonusItem>) payload;
                    itemAdapter2.notifyDataSetChanged();
                }
                DialogHelper.dismissPendingDialogs();

                return;
            }
            // Builds the bonus list from stored counters and remote config, then hands it to the
            // UI thread in a kind-24 runnable whose target is this instance. That is why this
            // instance must hold the dialog in payload and the ItemAdapter2 in target, as case 24
            // reads them.
            case 25: {
                int ob_rank = Dictionary.getStoredInt("ob_rank");
                // Stored counters below zero are clamped, so a stored ob_rank of -1 is shown as 0;
                // ob_er is treated the same way.
                ob_rank = ob_rank < 0 ? 0 : ob_rank;
                int ob_er = Dictionary.getStoredInt("ob_er");
                ob_er = ob_er < 0 ? 0 : ob_er;
                DialogHelper.pendingCountB = Dictionary.getStoredInt("pbalance");
                Resources res = Game.appResources;
                ArrayList<BonusItem> items = new ArrayList<BonusItem>();
                // The premium purchase item appears only when this remote config flag is on and
                // the user has no paid rights, and when it appears it heads the list.
                if (Game.remoteConfig.getBoolean("buy_robokassa")) {
                    if (!PurchaseManager.hasPaidRights()) {
                        items.add(new BonusItem(10, res.getString(R.string.ob_buy_premium_title), res.getString(R.string.ob_buy_premium_desc), R.drawable.ab_security_24_kt, -1, 0, null));
                    }
                }
                items.add(new BonusItem(7, res.getString(R.string.ob_review_title), res.getString(R.string.ob_review_desc), R.drawable.ab_premium_16, -1, 0, null));
                items.add(new BonusItem(11, res.getString(R.string.ob_follow_title), res.getString(R.string.ob_review_desc), R.drawable.ab_premium_16, -1, 0, null));

                // Item 8's description is formatted with pendingCountB, which is read from
                // pbalance above, so the stored balance has to be loaded before this line.
                items.add(new BonusItem(8, res.getString(R.string.ob_tg_title), String.format(res.getString(R.string.ob_tg_desc), DialogHelper.pendingCountB), R.drawable.ic_rf_abmon, DialogHelper.pendingCountA, 0, null));
                items.add(new BonusItem(9, res.getString(R.string.ob_private_title), res.getString(R.string.ob_private_desc), R.drawable.ab_bronze_medal_24_kt, DialogHelper.pendingCountB, 0.5F, null));

                // The dictionary item is added only in dictionary mode; together with the optional
                // premium item, the list holds ten to twelve entries, and the later items shift
                // position to match.
                if (Game.isDictionaryMode()) {
                    items.add(new BonusItem(0, VectorPaths.appendResourceString(res, R.string.ob_dictionary_title, new StringBuilder("x3\uD83D\uDC8E ")), res.getString(R.string.ob_dictionary_desc), R.drawable.ab_leaf_11, ob_er, 3, null));
                }
                items.add(new BonusItem(1, VectorPaths.appendResourceString(res, R.string.ob_rank_title, new StringBuilder("x3\uD83D\uDC8E ")), res.getString(R.string.ob_rank_desc), R.drawable.ab_rank, ob_rank, 3, null));

                // Solve and search counts are fetched with the stored login and password on this
                // thread, before the list is handed to the UI.
                final int numSolves = Dictionary.getNumSolves(Game.getLogin(null), Game.getPassword(null));
                items.add(new BonusItem(2, VectorPaths.appendResourceString(res, R.string.ob_tasks_title, new StringBuilder("x3\uD83D\uDC8E ")), res.getString(R.string.ob_tasks_desc), R.drawable.ab_splits, numSolves, 3, null));
                final int numSearches = Dictionary.getNumSearches(Game.getLogin(null), Game.getPassword(null));
                items.add(new BonusItem(3, VectorPaths.appendResourceString(res, R.string.ob_search_title, new StringBuilder("x1\uD83D\uDC8E ")), res.getString(R.string.ob_search_desc), R.drawable.ab_splash, numSearches, 0.1F, null));
                // The avatar item and item 5 pass 0 as the sixth argument for premium users and 5
                // otherwise; the avatar item also carries the stored usertag, or null while
                // preferences are not loaded.
                items.add(new BonusItem(4, VectorPaths.appendResourceString(res, R.string.ob_ava_title, new StringBuilder("x5\uD83D\uDC8E ")),
                        res.getString(R.string.ob_ava_desc), R.drawable.ab_avatar, -1, PurchaseManager.isPremium(Game.instance) ? 0F : 5F, Game.preferences == null ? null : Game.preferences.getString("usertag", null)));
                items.add(new BonusItem(5, VectorPaths.appendResourceString(res, R.string.act_au_bonus, new StringBuilder("x5\uD83D\uDC8E ")), res.getString(R.string.act_au_desc), R.drawable.ab_body_24, -1, PurchaseManager.isPremium(Game.instance) ? 0F : 5F, null));

                items.add(new BonusItem(6, res.getString(R.string.ob_texture_title), res.getString(R.string.ob_texture_desc), R.drawable.ab_colors_24_mp, -1, 0F, null));
                Game.instance.runOnUiThread(
                        new DispatchRunnable(24, this, items));
                return;
            }
            case 26: {
                // Replaces any showing dialog with a full-screen billing wait dialog that cannot
                // be cancelled, stores its views in DialogHelper's static fields for later code to
                // update, and only after show() starts a kind-6 DispatchTask on a new thread.
                // Exceptions are logged and not rethrown.
                Activity activity = (Activity) payload;

                try {
                    if (DialogHelper.currentDialog != null && DialogHelper.currentDialog.isShowing()) {
                        DialogHelper.currentDialog.dismiss();
                    }

                    Game.setCurrentActivity(activity);
                    // Show the wait dialog
                    DialogHelper.currentDialog = UiUtils.createFullscreenDialog(R.layout.billing_wait_dialog, activity, -2);

                    DialogHelper.currentDialog.setCancelable(false); // Prevent closing with back button or outside

                    // Get views from the dialog layout
                    DialogHelper.titleView = DialogHelper.currentDialog.findViewById(R.id.title);
                    DialogHelper.progressBar = DialogHelper.currentDialog.findViewById(R.id.progressBar);
                    DialogHelper.messageView = DialogHelper.currentDialog.findViewById(R.id.message);
                    DialogHelper.contentLayout = DialogHelper.currentDialog.findViewById(R.id.content_layout);
                    DialogHelper.subtitleView = DialogHelper.currentDialog.findViewById(R.id.subtitle);
                    DialogHelper.hintView = DialogHelper.currentDialog.findViewById(R.id.id_hint);

                    View cancelButton = DialogHelper.currentDialog.findViewById(R.id.cancel_button);

                    // The cancel listener is built with this runnable and 3.
                    cancelButton.setOnClickListener(new com.google.android.material.datepicker.n(this, 3));

                    DialogHelper.currentDialog.getWindow().setDimAmount(0.8F);
                    // Make window background transparent
                    DialogHelper.currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The animation style is set before show(), so it already applies when the
                    // window first appears.
                    DialogHelper.currentDialog.getWindow().getAttributes().windowAnimations = R.style.animation;
                    // Show dialog
                    DialogHelper.currentDialog.show();

                    new Thread(new DispatchTask(this, 6)).start();
                } catch (Exception e) {
                    DebugLog.error("CYVIZA", e.getLocalizedMessage(), e);
                }
                return;
            }

            case 27: {
                // Downloads the URL in payload to the file path in target and reports progress
                // through Dictionary statics: lastLoadTime is reset to 0 and grows by each chunk's
                // byte count, and totalLoadTime holds the content length, which OkHttp reports as
                // -1 when it is unknown. A non-2xx status or any I/O error sets lastLoadTime to
                // -1. For example, a 5000-byte body read in full 2048-byte chunks moves
                // lastLoadTime through 2048, 4096 and 5000.
                String url = (String) payload;
                String filename = (String) target;
                try {
                    Dictionary.lastLoadTime = 0;
                    // The connection attempt times out after 10 seconds and is not retried.
                    // try-with-resources closes the response on every path, including the HTTP
                    // error throw.
                    try (Response response = new OkHttpClient.Builder()
                            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                            .retryOnConnectionFailure(false)
                            .build()
                            .newCall(new Request.Builder().url(url).build())
                            .execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        ResponseBody router = response.body();
                        Dictionary.totalLoadTime = router.contentLength();
                        BufferedSource source = router.source();
                        try (OutputStream outputStream = new FileOutputStream(new File(filename))) {
                            byte[] buffer = new byte[2048];
                            while (true) {
                                int read = source.read(buffer);
                                if (read != -1) {
                                    Dictionary.lastLoadTime += read;
                                    outputStream.write(buffer, 0, read);
                                } else {
                                    outputStream.flush();
                                    outputStream.close();
                                    return;
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    Dictionary.lastLoadTime = -1;
                    return;
                }
            }

            case 28: {
                // Suggests a word. The finder gets copies of the grid, placed words and letters,
                // not the screen's live objects; the results are sorted by MoveFinder.scoreOrder,
                // and one of the first five is picked at random. With 12 moves, nextInt(5) picks
                // index 0 to 4; with 3 moves, nextInt(3) picks 0 to 2. An empty result or any
                // exception shows nothing.
                String move2;
                GameScreen gameScreen = (GameScreen) this.target;
                MoveFinder moveFinder = gameScreen.moveFinder;
                char [][] sField = gameScreen.grid;
                ArrayList letters = (ArrayList) payload;
                ArrayList placedWords = gameScreen.wordList;
                try {
                    ArrayList lettersCopy = new ArrayList(letters);
                    ArrayList wordsCopy = new ArrayList(placedWords);
                    char [][] first = Dictionary.copyGrid(sField);
                    char[] chars = Dictionary.toCharArray(letters);
                    // The two game-type booleans passed here are always opposite: the default game
                    // type sets the first and clears the second.
                    ArrayList moves = moveFinder.findMoves(first, wordsCopy, lettersCopy, chars, new String(chars), GameSettings.isGameTypeDefault(), !GameSettings.isGameTypeDefault(), GameSettings.unresetBonus);
                    Collections.sort(moves, MoveFinder.scoreOrder);
                    if (moves.size() > 0) {
                            move2 = ((Move) moves.get(moveFinder.random.nextInt(Math.min(moves.size(), 5)))).word;
                    } else {
                        move2 = null;
                    }
                } catch (Exception e) {
                    move2 = null;
                }
                if (move2 != null) {
                        gameScreen.showMessage(Game.appResources.getString(R.string.show_word) + move2.toUpperCase());
                    return;
                }
                return;
            }
            default: {

                // Reached by any kind not listed above. A non-empty map in the holder's primary is
                // sent as a JSON string; otherwise a null secondary counts as success with an
                // empty string, and a non-null secondary is passed on as the failure message.
                SignalsCallback callback = (SignalsCallback) payload;
                MultiTaskHolder holder = (MultiTaskHolder) this.target;
                HashMap hashMap = (HashMap) holder.primary;

                if (hashMap.size() > 0) {
                    JSONObject jSONObject = new JSONObject(hashMap);
                    callback.onSignalsCollected(jSONObject.toString());
                    return;
                }
                String error = (String) holder.secondary;
                if (error == null) {
                    callback.onSignalsCollected("");
                    return;
                } else {
                    callback.onSignalsCollectionFailed(error);
                    return;
                }
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // For kind 1, reports the task being run while payload holds one, else the state name: 1
        // IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and "null" for any other value. All other kinds
        // use Object's default.
        switch (kind) {
            case 1:
                StringBuilder sb;
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    sb = new StringBuilder("SequentialExecutorWorker{running=");
                    sb.append(runnable);
                    sb.append("}");
                    return sb.toString();
                }
                sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) this.target).workerRunningState;
                sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
