package ru.fp.sdk.corext;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.obnevo.cyviza.screens.model.UserGraphModel;
import com.obnevo.cyviza.screens.model.UserModel;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ServerApi;
import coroutine.Continuation;
import flow.StateFlowImpl;
import functions.Function2;
import receiver.StateReceiver;
import references.MethodReference;
import runtime.Failure;
import runtime.ResultKt;
import runtime.Unit;
import scope.CoroutineScope;
import serialization.JsonHolder;
import suspending.SuspendLambda;

/**
 * One suspend lambda class with four bodies chosen by kind. first, second and third hold different
 * types per kind, so every cast must match the constructor that built the instance.
 */
public final class ReceiverCallback extends SuspendLambda implements Function2 {
    public final int kind;
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for kinds 1 and 3, where all three captured values are known up front and first is
     * never replaced by create.
     */
    public ReceiverCallback(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 0. first stays unset here; create fills it with the coroutine scope before the body
     * runs.
     */
    public ReceiverCallback(Continuation continuation, LazyServiceHost lazyServiceHost, String str) {
        super(2, continuation);
        this.kind = 0;
        this.second = lazyServiceHost;
        this.third = str;
    }

    /**
     * Kind 2. first stays unset here; create fills it with the SessionController receiver.
     */
    public ReceiverCallback(AppComponent appComponent, ItemGroup itemGroup, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.second = appComponent;
        this.third = itemGroup;
    }

    /**
     * Builds a fresh instance for each run so captured state is not shared between runs. Only
     * kinds 0 and 2 keep the receiver argument, in first.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ReceiverCallback receiverCallback = new ReceiverCallback(continuation, (LazyServiceHost) this.second, (String) this.third);
                receiverCallback.first = obj;
                return receiverCallback;
            case 1:
                return new ReceiverCallback((Context) this.first, (StateReceiver) this.second, (IntentFilter) this.third, continuation, 1);
            case 2:
                ReceiverCallback receiverCallback2 = new ReceiverCallback((AppComponent) this.second, (ItemGroup) this.third, continuation);
                receiverCallback2.first = obj;
                return receiverCallback2;
            default:
                return new ReceiverCallback((SnapshotStateList) this.first, (MutableState) this.second, (MutableState) this.third, continuation, 3);
        }
    }

    /**
     * Kinds 0 and 1 return the body's result, the instance or the registerReceiver result. Kinds 2
     * and 3 discard it and always return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ReceiverCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReceiverCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ReceiverCallback receiverCallback = (ReceiverCallback) create((SessionController) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                receiverCallback.invokeSuspend(unit);
                return unit;
            default:
                ReceiverCallback receiverCallback2 = (ReceiverCallback) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                receiverCallback2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.third;
            Object obj3 = this.second;
            switch (i) {
                case 0: {
                    LazyServiceHost lazyServiceHost = (LazyServiceHost) obj3;
                    // A failure passed in as the resume value is thrown before any work starts.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    Object instance;
                    try {
                        ScopeHolder scopeHolder = (ScopeHolder) lazyServiceHost.dispatcher.getValue();
                        MethodReference runReference = new MethodReference(1, lazyServiceHost, LazyServiceHost.class, "run", "run(Lru/fp/sdk/corext/client/instance/InternalMobileSdkInstance;)V", 0, 6);
                        ServiceToggle serviceToggle = new ServiceToggle(0, lazyServiceHost, LazyServiceHost.class, "stopRunningInstance", "stopRunningInstance()Z", 0, 1);
                        HostConfig hostConfig = lazyServiceHost.config;
                        AppState appState = hostConfig.appState;
                        ServiceState serviceState = (ServiceState) hostConfig.serviceState.getValue();
                        CapabilityGuard capabilityGuard = (CapabilityGuard) lazyServiceHost.config.capabilityGuard.getValue();
                        RuleState ruleState = (RuleState) lazyServiceHost.ruleState.getValue();
                        instance = new ClientInstance(runReference, serviceToggle, capabilityGuard, (String) obj2);
                    } catch (CancellationException e) {
                        // Cancellation must keep propagating and must not turn into a null result.
                        throw e;
                    } catch (Throwable th) {
                        // Any other error while building the instance is wrapped here and then
                        // turned into null below.
                        instance = new Failure(th);
                    }
                    // Callers get null, not an exception, when construction fails.
                    return instance instanceof Failure ? null : instance;
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Returns the first matching sticky Intent, or null when there is none.
                    return ((Context) this.first).registerReceiver((StateReceiver) obj3, (IntentFilter) obj2);
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    StateFlowImpl mutableStateFlow = ((SessionController) this.first).lastCart;
                    AppComponent appComponent = (AppComponent) obj3;
                    ItemGroup itemGroup = (ItemGroup) obj2;
                    Object current;
                    ItemGroup updated;
                    // Compare-and-set retry: if another writer changes lastCart between the read
                    // and the write, the loop reads again, so that update is not lost. With no
                    // current cart the new group is stored whole. Otherwise the old header is kept
                    // and only the items are replaced.
                    do {
                        current = mutableStateFlow.getValue();
                        ItemGroup itemGroup2 = (ItemGroup) current;
                        appComponent.getClass();
                        updated = itemGroup2 == null ? itemGroup : new ItemGroup(itemGroup2.header, itemGroup.items);
                    } while (!mutableStateFlow.compareAndSet(current, updated));
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                    // Cleared before the request, so the list is empty while loading and stays
                    // empty if nothing comes back.
                    snapshotStateList.clear();
                    String[] strArr = new String[4];
                    strArr[0] = "pro_rank_graph";
                    strArr[1] = ((UserModel) ((MutableState) obj3).getValue()).getLogin();
                    gn.t_2 serialFormat = JsonHolder.json;
                    ArrayList arrayList = new ArrayList();
                    // Keys and values pair by index: action=pro_rank_graph, login=current user,
                    // count=20, days=365.
                    String[] keys = {"action", "login", "count", "days"};
                    strArr[2] = String.valueOf(20);
                    strArr[3] = "365";
                    String response = ServerApi.call(keys, strArr);
                    // A null or empty response skips parsing; the flag below is still set to true.
                    // Malformed JSON throws instead and leaves the flag unset.
                    if (!TextUtils.isEmpty(response)) {
                        JSONArray jSONArray = new JSONObject(response).getJSONArray("graphs");
                        int length = jSONArray.length();
                        for (int i3 = 0; i3 < length; i3++) {
                            gn.c_2 serialFormat2 = JsonHolder.json;
                            String jSONObject = jSONArray.get(i3).toString();
                            arrayList.add(serialFormat2.decodeFromString(UserGraphModel.Companion.serializer(), jSONObject));
                        }
                    }
                    // Parsed items go in with a single addAll call, not one add per item.
                    snapshotStateList.addAll(arrayList);
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as JSONException leave invokeSuspend unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
