/*
 * Bundles many unrelated callbacks into one class: each instance holds an int selector and two
 * captured objects, and whichever interface method a caller invokes casts those objects to the
 * types its branch expects and forwards them, with the callback's own argument, to a method
 * elsewhere. The selector is fixed at construction and only matters in methods that switch on it;
 * the rest ignore it and assume the captured objects fit. A few methods do real work: showing an
 * accepted invite, sending a direct-play invite, starting a profile name update, tracking a file's
 * path and size in Compose state, and reconciling store purchases. A selector paired with captured
 * objects of the wrong types fails with ClassCastException only when the callback fires.
 */
package com.google.firebase.inappmessaging.internal;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.maticoo.sdk.video.exo.C0;
import com.maticoo.sdk.video.exo.W0;
import com.maticoo.sdk.video.exo.j0_2;
import com.maticoo.sdk.video.exo.source.T;
import com.maticoo.sdk.video.exo.w0_2;
import com.maticoo.sdk.video.exo.y0_2;
import com.quarilin.ads.mediation.banner.MediatedBannerSize;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.mobile.ads.mediation.bigoads.bam;

import helpers.CacheFileHelper;
import app.ui2.ResponseListener;
import app.ui2.Dictionary;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ai.solver.DialogHelper;
import ai.solver.AnswerUpdater;


import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

import app.billing.PurchaseManager;
import app.log.DebugLog;
import app.log.CometTask;
import app.cyviza.ui.ProfileUpdateTask;
import app.dispatch6.CallbackQueue;
import app.service.binding.ServiceBindingLambda;
import app.cyviza.listeners.ActivityCallbacks;
import game.ui.DirectPlayManager;
import game.ui.InviteDialogs;
import game.ui.GameMatch;

import functional.Action;
import functional.ValueFunction;

import schedulers.SchedulerProvider;

import callbacks.QueueForwarder;
import com.google.android.gms.tasks.OnSuccessListener;
import rx.DataCallback;
import functions.Callback2;
import purchases.DeletePurchaseAction;
import purchases.PurchasesClient;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import observers.ConsumerObserver;
import handlers.SwitchCallback;

import yads.d51;
import yads.ek0;
import yads.jm3;
import yads.u31;
import yads.up2;
import yads.v41;

// Shared callback holder: the selector picks which captured call each entry point performs.
public final class n implements ValueFunction, Action, Continuation, com.maticoo.sdk.video.exo.trackselection.m_2, ResponseListener, OnSuccessListener, listeners.SuccessListener, com.maticoo.sdk.video.exo.util.q_2, com.maticoo.sdk.video.exo.util.r_2, Callback2, DataCallback, StoredValueProvider, com.yandex.mobile.ads.mediation.bigoads.q_2, u31, up2 {

    /**
     * Chooses the branch in the switching methods; each switch sends any value it does not list to
     * its own default branch, so one number can mean different things per method (e.g. 7 reaches
     * the config-realtime branch of then but the analytics default of a_6).
     */
    public final int selector;

    /**
     * First captured object, usually the target or context of the forwarded call; under the
     * ConfigRealtimeHttpClient constructor it instead holds the Task.
     */
    public final Object receiver;

    /**
     * Second captured object, usually passed as the first data argument of the forwarded call.
     */
    public final Object argument;

    /**
     * The caller must pair the selector with receiver and argument of the types that branch casts
     * to.
     */
    public n(int i, Object obj, Object obj2) {
        this.selector = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Stores the client in argument and the task in receiver, the reverse of the usual order; the
     * default branch of then reads them back the same swapped way, so both places must change
     * together.
     */
    public n(ConfigRealtimeHttpClient configRealtimeHttpClient, Task task) {
        this.selector = 7;
        this.argument = configRealtimeHttpClient;
        this.receiver = task;
    }

    /**
     * Forwards an analytics event: receiver is the event source, argument the payload, and obj the
     * listener it is delivered to.
     */
    @Override
    public final void a_6(Object obj) {
        // Selectors 12 to 20 each pick a different payload type; 17 and any unlisted value share
        // the default branch, which casts argument to source.p_2.
        switch (this.selector) {
            case 12:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (List) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 13:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (w0_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 14:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (y0_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 15:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (com.maticoo.sdk.video.exo.video.y_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 16:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (W0) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 17:
            default:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (com.maticoo.sdk.video.exo.source.p_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 18:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (com.maticoo.sdk.video.exo.text.d) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 19:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (j0_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
            case 20:
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a_2) this.receiver, (com.maticoo.sdk.video.exo.metadata.c_2) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj);
                return;
        }
    }

    /**
     * Ignores the selector; obj must be a JSON string and argument a String passed through to the
     * dialog.
     */
    @Override
    public final void accept(Object obj) {
        String str = (String) this.argument;
        ArrayList<HashMap<String, String>> parseJsonList = Dictionary.parseJsonList((String) obj);
        // Only the first parsed entry is used; an empty list yields null and no dialog is shown.
        HashMap<String, String> hashMap = parseJsonList.size() > 0 ? parseJsonList.get(0) : null;
        if (hashMap != null) {
            InviteDialogs.showInviteAcceptedDialog((Activity) this.receiver, new GameMatch(hashMap), str);
        }
    }

    /**
     * Selector 1 forwards to the impression-list stream call; every other value goes to the
     * rate-limit counter call.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 1:
                return InAppMessageStreamManager.E((InAppMessageStreamManager) this.receiver, (CampaignImpressionList) this.argument, (InstallationIdResult) obj);
            default:
                return RateLimiterClient.f((RateLimitProto.RateLimit) this.receiver, (RateLimit) this.argument, (RateLimitProto.Counter) obj);
        }
    }

    /**
     * Ignores the selector and hands the received string to bam.a with the captured listener and
     * banner size.
     */
    public final void b(String str) {
        bam.a((MediatedBidderTokenLoadListener) this.receiver, (MediatedBannerSize) this.argument, str);
    }

    @Override
    public final void run() {
        // Selector 2 forwards to RateLimiterClient.e; any other value sends a direct-play invite,
        // with receiver as the DirectPlayManager and argument as the recipient id.
        switch (this.selector) {
            case 2:
                RateLimiterClient.e((RateLimiterClient) this.receiver, (RateLimitProto.RateLimit) this.argument);
                return;
            default:
                DirectPlayManager directPlayManager = (DirectPlayManager) this.receiver;
                final String str = (String) this.argument;
                Game.logEvent(1, "direct_play", "Send Invite", "");
                String string = Game.appContext.getString(R.string.invite_sending);
                // The sending message is posted to the UI thread only when no option dialog is
                // showing, so an open dialog is not covered by it.
                Dialog dialog = DialogHelper.optionDialog;
                if (dialog == null || !dialog.isShowing()) {
                    Game.instance.runOnUiThread(new AnswerUpdater(string, 2));
                }
                String authParams = Game.getLogin("");
                // The request carries the recipient under "to" and the gzip-encoded settings under
                // "data"; it runs on the background scheduler and delivers its result on the
                // foreground one.
                CacheFileHelper request = new CometTask("sendinvite", new String[]{"to", "data"}, new String[]{str, Dictionary.gzipEncode(DirectPlayManager.buildSettingsString())}, authParams).subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.foreground);
                // The success handler captures the manager and recipient so the reply can be
                // matched to this invite; SwitchCallback(8) handles errors.
                ConsumerObserver observer = new ConsumerObserver(new androidx.constraintlayout.core.state.a_2(directPlayManager, str, 10), new SwitchCallback(8), 1);
                request.subscribe(observer);
                // Registers the observer in Game.disposables so it is held alongside the app's
                // other subscriptions instead of only by the request.
                Game.disposables.add(observer);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // Selector 4 clears a pending-request entry, 5 and 6 forward to ConfigFetchHandler with a
        // fetch time or a header map, and 7 or any other value goes to the realtime client.
        switch (this.selector) {
            case 4:
                com.google.firebase.messaging.p_2 requests = (com.google.firebase.messaging.p_2) this.receiver;
                String str = (String) this.argument;
                // The removal runs while holding the monitor of the requests object, so it cannot
                // interleave with other code synchronized on that object.
                synchronized (requests) {
                    requests.b.remove(str);
                }
                // Returns the incoming task unchanged, so the continuation's result carries the
                // original outcome or failure.
                return task;
            case 5:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.receiver, (Date) this.argument, task);
            case 6:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.receiver, (HashMap) this.argument, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.argument, (Task) this.receiver, task);
        }
    }

    @Override
    public final List a(int i, T t, int[] iArr) {
        // Selector 8 passes the captured int array; any other value treats argument as a String.
        switch (this.selector) {
            case 8:
                return com.maticoo.sdk.video.exo.trackselection.p_2.a((com.maticoo.sdk.video.exo.trackselection.h) this.receiver, (int[]) this.argument, i, t, iArr);
            default:
                return com.maticoo.sdk.video.exo.trackselection.p_2.a((com.maticoo.sdk.video.exo.trackselection.h) this.receiver, (String) this.argument, i, t, iArr);
        }
    }

    /**
     * Receiver is the analytics instance itself and argument the C0 value; obj is the listener and
     * flags pass through unchanged.
     */
    @Override
    public final void a(Object obj, com.maticoo.sdk.video.exo.util.n flags) {
        ((com.maticoo.sdk.video.exo.analytics.e) this.receiver).a((C0) this.argument, (com.maticoo.sdk.video.exo.analytics.c_2) obj, flags);
    }

    @Override
    public final void a(jm3 result) {
        ek0.a((ek0) this.receiver, (String) this.argument, result);
    }

    @Override
    public final void a(Drawable drawable) {
        d51.a((d51) this.receiver, (v41) this.argument, drawable);
    }

    /**
     * A null response does nothing; otherwise the label is shown with a waiting suffix and a new
     * thread starts per response.
     */
    @Override
    public final void onResponse(String str) {
        ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.receiver;
        TextView textView = (TextView) this.argument;
        if (str != null) {
            textView.setText(ProfileEditActivity.nameLabel() + " ...wait...");
            new Thread(new ProfileUpdateTask(profileEditActivity, str, textView, 1)).start();
        }
    }

    /**
     * Receiver holds the path state and argument the size state; the size is recomputed from disk
     * on each call.
     */
    public final void updateFileState(String str) {
        MutableState pathState = (MutableState) this.receiver;
        MutableState sizeState = (MutableState) this.argument;
        pathState.setValue(str);
        File file = new File((String) pathState.getValue());
        // A missing file gives 0 rather than an error; e.g. a 2048-byte file sets the size state
        // to 2048, and a path that does not exist sets it to 0.
        sizeState.setValue(file.exists() ? file.length() : 0L);
    }

    public final Object d(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.receiver, (ErrorCollector) this.argument, str);
    }

    /**
     * Receiver is the PurchaseManager and argument the PurchasesClient; obj is the list of store
     * purchases, and each purchase with an id is deleted, confirmed and granted, or left alone by
     * state.
     */
    @Override
    public final void onSuccess(Object obj) {
        PurchaseManager purchaseManager = (PurchaseManager) this.receiver;
        PurchasesClient purchasesClient = (PurchasesClient) this.argument;
        List<Purchase> list = (List<Purchase>) obj;
        // Set before the loop, so it becomes true even when the list is empty.
        PurchaseManager.useRuStore = true;
        for (Purchase purchase : list) {
            DebugLog.logInfoTagged("CYVIZA", "requestPurchasesFromRuStore: " + purchase.getProductId());
            // A purchase without an id is only logged; no state branch runs for it.
            if (purchase.getPurchaseId() != null) {
                DebugLog.logInfoTagged("CYVIZA", "requestPurchasesFromRuStore: Status=" + purchase.getPurchaseState());
                if (purchase.getPurchaseState() == PurchaseState.CREATED || purchase.getPurchaseState() == PurchaseState.INVOICE_CREATED) {
                    StringBuilder sb = new StringBuilder("requestPurchasesFromRuStore: Should Delete, was purchased ");
                    sb.append(purchase.getPurchaseTime());
                    DebugLog.logInfoTagged("CYVIZA", sb.toString());
                    // A null purchase time never triggers deletion; the check is strictly after,
                    // so a purchase made at 10:00 on day 0 is deleted only after 10:00 on day 5.
                    Date purchaseTime = purchase.getPurchaseTime();
                    Date date = new Date(System.currentTimeMillis());
                    // Unfinished purchases older than 5 days (in milliseconds) are deleted.
                    if (purchaseTime != null && date.after(new Date(purchaseTime.getTime() + 432000000L))) {
                        DebugLog.logInfoTagged("CYVIZA", "requestPurchasesFromRuStore: Delete expired after 5 days" + purchase.getPurchaseTime());
                        String purchaseId = purchase.getPurchaseId();
                        PurchasesClient.current();
                        // Each expired purchase gets its own IO-dispatched scope, so one deletion
                        // does not share a job with another.
                        CoroutineContext ioContext = Dispatchers.getIO();
                        DeletePurchaseAction deleteAction = new DeletePurchaseAction(purchasesClient, purchaseId, null, 3);
                        // The SupervisorJob keeps a failing child job from failing the scope's own
                        // job.
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioContext.plus(SupervisorKt.SupervisorJob(null)));
                        ServiceBindingLambda serviceBindingLambda = new ServiceBindingLambda(scope, deleteAction);
                        CallbackQueue callbackQueue = new CallbackQueue(1);
                        // The delete lambda reports through the QueueForwarder into the callback
                        // queue, and the ActivityCallbacks observer is attached to that queue with
                        // the scope.
                        serviceBindingLambda.invoke(new QueueForwarder(callbackQueue));
                        callbackQueue.addObserver(new ActivityCallbacks(scope));
                    }
                } else if (purchase.getPurchaseState() == PurchaseState.PAID || purchase.getPurchaseState() == PurchaseState.CONFIRMED) {
                    DebugLog.logInfoTagged("CYVIZA", "requestPurchasesFromRuStore: Process, purchaseId=" + purchase.getPurchaseId() + ", productId=" + purchase.getProductId());
                    // A confirm failure is logged and processing continues, so the product is
                    // still granted below.
                    try {
                        purchasesClient.confirmPurchase(purchase.getPurchaseId());
                    } catch (Exception e) {
                        DebugLog.logErrorWithException("CYVIZA", "Error in confirmPurchase: " + purchase.getPurchaseId(), e);
                    }
                    DebugLog.logInfoTagged("CYVIZA", "requestPurchasesFromRuStore: d_connected=" + Game.directConnected);
                    // Grants are applied only when Game.directConnected is false; otherwise a paid
                    // purchase is just confirmed.
                    if (!Game.directConnected) {
                        String productId = purchase.getProductId();
                        switch (productId) {
                            // The three ad-removal products disable ads and persist the billing
                            // state; only the subscription also sets adFree and keeps its purchase
                            // id as the pending token.
                            case "sku_subscription":
                            case "sku_ad_remove_sale":
                            case "sku_ad_remove":
                                PurchaseManager.adRemoved = true;
                                Game.adManager.disableAds();
                                PurchaseManager.saveBillingState();
                                if ("sku_subscription".equalsIgnoreCase(purchase.getProductId())) {
                                    PurchaseManager.adFree = true;
                                    PurchaseManager.pendingToken = purchase.getPurchaseId();
                                    DebugLog.logInfoTagged("CYVIZA", "SUBSCIBRE_ACTIVE: ID=" + PurchaseManager.pendingToken);
                                }
                                break;
                            default:
                                // Any other product id is completed through the manager with its
                                // product, purchase and order ids.
                                purchaseManager.finishSkuPurchase(purchase.getProductId(), purchase.getPurchaseId(), purchase.getOrderId());
                                break;
                        }
                    }
                }
            }
        }
        // The start counter defaults to 0, and 0 % 15 is 0, so a missing count qualifies.
        int i = Game.preferences.getInt("num_starts", 0);
        // Shown only to users without paid rights, when the start count is a multiple of 15 (0,
        // 15, 30, not 31), and when the remote flag is on; this runs even for an empty purchase
        // list.
        if (!PurchaseManager.hasPaidRights() && i % 15 == 0 && Game.remoteConfig.getBoolean("show_subscribe_info")) {
            DialogHelper.showInfoDialog(Game.instance, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.subscribe_info), new com.vungle.ads.internal.presenter.DialogChoiceListener(purchaseManager, 3));
        }
    }
}
