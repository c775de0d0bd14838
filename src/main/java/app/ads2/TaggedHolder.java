/*
 * Bundles many unrelated callbacks and small data structures into one class. A final kind tag,
 * chosen by the constructor, decides what the two untyped slots primary and secondary hold and
 * which branch the switching methods take. Every method casts the slots to the types its kind
 * stores, so calling a method on a holder built for another kind throws a ClassCastException or
 * misreads state. Some members only forward results, errors or subscriptions to a wrapped callback
 * or observer. Others keep state across calls: a grouped linked map, a soft-referenced object
 * pool, a string accumulator, per-key lock counts, an id table and a computed-result cache.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import com.chartboost.sdk.view.CBImpressionActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ClientConnectionRequest;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ConnectionPoolTimeoutException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ManagedClientConnection;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.conn.PoolingClientConnectionManager;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.UserWriteRecord;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import callback.Callback2;
import checks.Checks;
import collect.ArrayUtilsKt;
import collect.ByteUtils;
import collect.CollectionUtils;
import components.AppComponents;
import consumer.Consumer;
import container.AppContainer;
import declarations.Member;
import deferred.Deferred;
import descriptors.Classifier;
import descriptors.TypeParameter;
import dispatch.Dispatcher;
import app.dispatch3.DispatchException;
import app.dispatch3.Disposable;
import engine.DataKey;
import engine.Engine;
import engine.FetchRunner;
import engine.Policy;
import erasure.Environment;
import erasure.Scope;
import errors.Resolved;
import failure.CompositeException;
import finder.ClassFinder;
import finder.ElementFormatter;
import app.ui.compat.MultiTypeDispatcher;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import ids.ClassId;
import keys.Key;
import kinds.KClass;
import kinds.TypeReference;
import lists.TypeList;
import loading.LoadRequest;
import locks.LockEntry;
import locks.LockPool;
import lookup.Options;
import mapping.Mapper;
import markers.KeyWrapper;
import markers.Marker;
import markers.ResultCache;
import markup.StringBuilderPool;
import message.Message;
import naming.ClassIds;
import app.dispatch5.Cancellable2;
import app.dispatch5.Observer;
import app.dispatch5.Upstream;
import outcome.CardsTuple;
import outcome.CodecLazy;
import outcome.Failure2;
import outcome.ResultKt;
import outcome.ResultUtils;
import payloads.Payload;
import pending.Pending;
import pool.LinkedNode;
import pool.Poolable;
import providers.ModuleProvider;
import providers.ResultProvider;
import reactive.DialogSource;
import resolver.ClassResolver;
import resolver.ClassResult;
import signatures.MapBuilder;
import signatures.MapProviderFactoryBuilder;
import signatures.MethodInfo;
import signatures.TypeInfo;
import single.ResultCallback;
import app.auth.BaseRegistration;
import storage.Invoker;
import app.auth.ProxyHolder;
import tables.ClassEntry;
import tables.ClassTable;
import app.tasks.ValueCallable;
import types.Flexible;
import types.KotlinType;
import types.ProjectionWrapper;
import types.SimpleClassType;
import types.StarProjection;
import types.Substitution;
import types.Substitutor;
import types.TypeArgument;
import types.TypeGroup;
import types.TypeResult;
import types.TypeUtils;
import types.Variance;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements FidListenerHandle, com.bumptech.glide.load.data.c_2, ResultCallback, ClientConnectionRequest, SuccessContinuation, QueueFile$ElementReader, RequestResultCallback, Observer, ClassResolver, Consumer, Marker {
    /**
     * Set once by the constructor. For example, TaggedHolder(int) with 9 builds the grouped map,
     * the Supplier constructor uses 10, the ComposeFunction2 constructor uses 27, and
     * acquireCrossProcessLock uses 1.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a callback, a lookup table, a sentinel node, a pending string, a
     * Future, a FileChannel and so on; it is mutable because the string accumulator and pool code
     * replace it.
     */
    public Object primary;
    public Object secondary;

    @Override // com.google.firebase.installations.internal.FidListenerHandle
    public void unregister() {
        // Locks the installations object so the removal does not race with other code that locks
        // the same object while using fidListeners.
        synchronized (((FirebaseInstallations) this.secondary)) {
            ((FirebaseInstallations) this.secondary).fidListeners.remove((FidListener) this.primary);
        }
    }

    /**
     * Forwards the payload unchanged to the wrapped callback in primary; this does not depend on
     * kind.
     */
    @Override // single.ResultCallback
    public void onResult(Payload payload) {
        ((ResultCallback) this.primary).onResult(payload);
    }

    @Override // resolver.ClassResolver
    public ClassResult resolve(ClassId key) {
        // Fails fast with a NullPointerException on a null id before any lookup runs.
        key.getClass();
        ClassTable table = (ClassTable) this.primary;
        ClassFinder factory = (ClassFinder) this.secondary;
        factory.container().registry.getClass();
        // Looks the id up in the class table held in primary; a miss returns null rather than
        // throwing, so callers must handle an unresolved class.
        ClassEntry klass = ArrayUtilsKt.findClassEntry(table, key, Options.DEFAULT);
        if (klass == null) {
            return null;
        }
        ClassIds.classIdOf(klass.key).equals(key);
        // The ClassFinder in secondary turns the found table entry into the result object returned
        // to the caller.
        return factory.toResult(klass);
    }

    /**
     * Data-ready callback for a load: primary is the LoadRequest this holder was created for and
     * secondary is the FetchRunner that started it.
     */
    @Override // com.bumptech.glide.load.data.c_2
    public void e(Object obj) {
        FetchRunner fetchRunner = (FetchRunner) this.secondary;
        LoadRequest loadRequest = (LoadRequest) this.primary;
        LoadRequest loadRequest2 = fetchRunner.currentRequest;
        // Ignores data for a request that is no longer the runner's current one. The check is by
        // identity, so a stale callback arriving after the runner moved on has no effect.
        if (loadRequest2 != null && loadRequest2 == loadRequest) {
            Object obj2 = this.secondary;
            LoadRequest loadRequest3 = (LoadRequest) this.primary;
            Policy policy = ((FetchRunner) obj2).job.policy;
            // Null data, or a data source the job's policy does not cache, is handed straight to
            // the engine. Cacheable data is stored on the runner instead, and the engine is only
            // notified with status 2.
            if (obj == null || !policy.isCacheable(loadRequest3.fetcher.c())) {
                Engine engine = ((FetchRunner) this.secondary).callback;
                Key loadKey = loadRequest3.key;
                com.bumptech.glide.load.data.d fetcher = loadRequest3.fetcher;
                engine.onFetched(loadKey, obj, fetcher, fetcher.c(), ((FetchRunner) this.secondary).key);
                return;
            }
            ((FetchRunner) obj2).data = obj;
            ((FetchRunner) obj2).callback.notifyStatus(2);
        }
    }

    /**
     * Kind 27 memoizer. Results are cached first per Java class of the KClass and then per list of
     * type references, and concurrent callers share one stored result per key.
     */
    @Override // markers.Marker
    public Object call(KClass obj, ArrayList list) {
        ConcurrentHashMap cacheMap = (ConcurrentHashMap) this.secondary;
        Class klass = AppContainer.classOf(obj);
        Object entry = cacheMap.get(klass);
        // putIfAbsent keeps the first ResultCache stored for a class, so two threads racing here
        // end up using the same cache.
        if (entry == null) {
            entry = new ResultCache();
            Object putIfAbsent = cacheMap.putIfAbsent(klass, entry);
            if (putIfAbsent != null) {
                entry = putIfAbsent;
            }
        }
        ResultCache cache = (ResultCache) entry;
        // Each TypeReference is wrapped in a KeyWrapper and the wrapped list becomes the map key.
        // Two calls with equal reference lists therefore hit the same entry.
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new KeyWrapper((TypeReference) it.next()));
        }
        Object cached = cache.entries.get(arrayList);
        if (cached == null) {
            Object computed;
            // A throwing factory is not rethrown. The Throwable is stored as a Failure2 and cached
            // like a success, so later calls with the same key get the same failure without
            // calling the factory again.
            try {
                computed = (Deferred) ((ComposeFunction2) this.primary).invoke(obj, list);
            } catch (Throwable th) {
                computed = new Failure2(th);
            }
            ResultUtils result = new ResultUtils(computed);
            // If two threads compute at once, both call the factory but only the first result is
            // stored. The second thread returns the stored value and drops its own.
            cached = cache.entries.putIfAbsent(arrayList, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((ResultUtils) cached).value;
    }

    /**
     * Kind 8. Wraps the parameter and erasure options in a ProjectionWrapper and passes it to the
     * Invoker registered in the constructor. Both arguments are null-checked first.
     */
    public KotlinType projectType(TypeParameter typeParameter, Scope erasureOptions) {
        typeParameter.getClass();
        erasureOptions.getClass();
        return (KotlinType) ((Invoker) this.secondary).invoke(new ProjectionWrapper(typeParameter, erasureOptions));
    }

    @Override // com.bumptech.glide.load.data.c_2
    public void g(Exception exc) {
        FetchRunner fetchRunner = (FetchRunner) this.secondary;
        LoadRequest loadRequest = (LoadRequest) this.primary;
        LoadRequest loadRequest2 = fetchRunner.currentRequest;
        if (loadRequest2 == null || loadRequest2 != loadRequest) {
            return;
        }
        Engine engine = ((FetchRunner) this.secondary).callback;
        DataKey dataKey = ((FetchRunner) this.secondary).key;
        com.bumptech.glide.load.data.d fetcher = ((LoadRequest) this.primary).fetcher;
        // The engine gets the runner's key rather than the request's own key, together with the
        // fetcher and the value of its c() method.
        engine.onFailed(dataKey, exc, fetcher, fetcher.c());
    }

    @Override // single.ResultCallback
    public void onError(Throwable th) {
        // Each branch sends exactly one error on to the wrapped target. Which slot holds the
        // target differs by kind: primary for 6, 19 and 20, secondary for 18 and the default.
        switch (this.kind) {
            case 6:
                // Kind 6 first passes the error to the callback stored in the DialogSource; if
                // that callback throws, both errors go downstream together as a
                // CompositeException.
                Throwable th2 = th;
                try {
                    ((Callback2) ((DialogSource) this.secondary).message).accept(th2);
                } catch (Throwable th3) {
                    com.bumptech.glide.c_2.x(th3);
                    th2 = new CompositeException(th, th3);
                }
                ((ResultCallback) this.primary).onError(th2);
                return;
            default:
                ((Consumer) this.secondary).onError(th);
                return;
            case 18:
                th.getClass();
                // The compareAndSet on the shared done flag lets only the first terminal event
                // through. A later success or error after this one is silently dropped.
                if (((Cancellable2) this.primary).done.compareAndSet(false, true)) {
                    ((Observer) this.secondary).onError(th);
                    return;
                }
                return;
            case 19:
                // Null errors fail here with a NullPointerException instead of being forwarded.
                th.getClass();
                ((Observer) this.primary).onError(th);
                return;
            case 20:
                th.getClass();
                Throwable dispatchException;
                try {
                    // Kind 20 maps the error through the upstream function before forwarding it.
                    // If the mapper itself throws, the observer receives a DispatchException that
                    // carries both the mapper's failure and the original error.
                    dispatchException = (Throwable) ((Mapper) ((Upstream) this.secondary).function).invoke(th);
                } catch (Throwable th4) {
                    dispatchException = new DispatchException(ResultKt.wrap(th4), (Throwable) ArrayUtilsKt.firstOf(new Throwable[]{th}));
                }
                ((Observer) this.primary).onError(dispatchException);
                return;
        }
    }

    @Override // consumer.Consumer
    public void onSuccess(Object obj) {
        // Mirrors onError, slot for slot, for successful values.
        switch (this.kind) {
            case 6:
                ((ResultCallback) this.primary).onSuccess(obj);
                return;
            case 18:
                // Shares the done flag with onError and onSubscribe, so whichever terminal event
                // arrives first wins.
                if (((Cancellable2) this.primary).done.compareAndSet(false, true)) {
                    ((Observer) this.secondary).onSuccess(obj);
                    return;
                }
                return;
            case 19:
                Observer subscriber = (Observer) this.primary;
                Upstream upstream = (Upstream) this.secondary;
                Object mapped;
                // Kind 19 applies the upstream mapping function. A throw is captured as a
                // Failure2, so the observer receives either the mapped value or the error, never
                // both.
                try {
                    mapped = ((ComposeFunction1) upstream.function).invoke(obj);
                } catch (Throwable th) {
                    mapped = new Failure2(th);
                }
                if (!(mapped instanceof Failure2)) {
                    subscriber.onSuccess(mapped);
                }
                // failureOf extracts the Throwable from a Failure2. For a plain mapped value there
                // is none, and the method simply returns.
                Throwable failure = ResultUtils.failureOf(mapped);
                if (failure != null) {
                    subscriber.onError(failure);
                    return;
                }
                return;
            case 20:
                ((Observer) this.primary).onSuccess(obj);
                return;
            default:
                ((Consumer) this.secondary).onSuccess(obj);
                return;
        }
    }

    /**
     * Kind 8 fallback for an erased type parameter. The scope's owner type is tried first; if
     * there is no owner or no type info for it, the lazily built default in primary is used.
     */
    public TypeResult resolveDefaultType(Scope options) {
        TypeResult defaultKotlinType = null;
        SimpleClassType owner = options.owner;
        if (owner != null) {
            defaultKotlinType = AppContainer.findTypeInfo(owner);
        }
        // The lazy value in primary is created on first use only, from the ModuleProvider set in
        // the constructor.
        return defaultKotlinType == null ? (Resolved) ((CodecLazy) this.primary).getValue() : defaultKotlinType;
    }

    /**
     * Fills the byte array in primary at the offset stored in the one-element int array in
     * secondary. The offset then moves forward by i, so successive calls append one after another.
     */
    @Override // com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader
    public void read(InputStream inputStream, int i) throws IOException {
        int[] numArr = (int[]) this.secondary;
        try {
            inputStream.read((byte[]) this.primary, numArr[0], i);
            // The offset advances by the requested length i, not by the count that read returns.
            numArr[0] = numArr[0] + i;
        } finally {
            // The stream is closed even when the read throws.
            inputStream.close();
        }
    }

    /**
     * Kind 10 pool. The deque sits behind a SoftReference, so the garbage collector may drop the
     * whole pool under memory pressure. When that happens a fresh empty deque is installed.
     */
    public Object obtainPooled() {
        ArrayDeque<Object> arrayDeque = (ArrayDeque) ((SoftReference) ((androidx.emoji2.text.flatbuffer.b_2) this.primary).get()).get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque<>();
            ((androidx.emoji2.text.flatbuffer.b_2) this.primary).set(new SoftReference<>(arrayDeque));
        }
        // An empty pool falls back to the Supplier, so the caller always gets an object whether or
        // not any were recycled.
        return !arrayDeque.isEmpty() ? arrayDeque.pop() : ((Supplier) this.secondary).get();
    }

    /**
     * Kind 18 stores the disposable so it can be released later. Kinds 19 and the default just
     * pass it on to the observer in primary.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 18: {
                Cancellable2 cancellable = (Cancellable2) this.primary;
                AtomicReference slot = cancellable.slot;
                // Store the disposable unless another one is already set
                while (!slot.compareAndSet(null, disposable) && slot.get() == null) {
                }
                // Already finished: dispose whatever was stored
                if (cancellable.done.get()) {
                    Disposable current = (Disposable) slot.getAndSet(null);
                    if (current != null) {
                        current.dispose();
                    }
                }
                return;
            }
            case 19:
                ((Observer) this.primary).onSubscribe(disposable);
                return;
            default:
                ((Observer) this.primary).onSubscribe(disposable);
                return;
        }
    }

    /**
     * Kind 0. The continuation is null-checked and kept in secondary next to the activity in
     * primary.
     */
    public TaggedHolder(CBImpressionActivity cBImpressionActivity, ReportEventContinuation reportEventContinuation) {
        this.kind = 0;
        reportEventContinuation.getClass();
        this.primary = cBImpressionActivity;
        this.secondary = reportEventContinuation;
    }

    /**
     * Returns an object to the kind 10 pool. It recreates the deque the same way obtainPooled does
     * if the soft reference was cleared.
     */
    public void recycle(Object obj) {
        ArrayDeque<Object> arrayDeque = (ArrayDeque) ((SoftReference) ((androidx.emoji2.text.flatbuffer.b_2) this.primary).get()).get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque<>();
            ((androidx.emoji2.text.flatbuffer.b_2) this.primary).set(new SoftReference<>(arrayDeque));
        }
        // The pool holds at most 12 objects. With 12 already queued, the 13th is dropped and left
        // to the garbage collector rather than growing the pool.
        if (arrayDeque.size() < 12) {
            arrayDeque.push(obj);
        }
    }

    /**
     * Kind 8. Both the lazy default type and the registered provider capture this holder, so they
     * call back into resolveDefaultType and projectType. The environment argument is not stored.
     */
    public TaggedHolder(Environment context) {
        this.kind = 8;
        BaseRegistration erasureResultCache = new BaseRegistration("Type parameter upper bound erasure results");
        this.primary = new CodecLazy(new ModuleProvider(this, 3));
        // The provider is registered on a BaseRegistration labelled for type parameter upper bound
        // erasure results, and the returned Invoker is what projectType calls.
        this.secondary = erasureResultCache.register(new ResultProvider(this, 7));
    }

    /**
     * Records one method signature. primary is the class name and secondary the builder that
     * collects methods. The block must fill in the builder's params and its ret pair before the
     * key is built.
     */
    public void defineMethod(String jvmName, String jvmDescriptor, ComposeFunction1 block) {
        Map methodsMap = ((MapProviderFactoryBuilder) this.secondary).methods;
        MapBuilder builder = new MapBuilder(this, jvmName, jvmDescriptor);
        // Runs the caller's block on a fresh MapBuilder, which collects parameter pairs, the
        // return pair and flags. Each pair holds a descriptor string first and its TypeInfo
        // second.
        block.invoke(builder);
        String className = (String) this.primary;
        ArrayList params = builder.params;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.capacityFor(params, 10));
        Iterator it = params.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((CardsTuple) it.next()).first);
        }
        String returnDescriptor = (String) builder.ret.first;
        // A block that never set the return descriptor fails here with a NullPointerException.
        returnDescriptor.getClass();
        // The key is className, a dot, jvmName, the joined parameter descriptors in parentheses,
        // then the return descriptor. A one-character return such as V is appended as is. Longer
        // ones go through StringSteps.wrapValue with ";" and "L" first.
        String join = androidx.compose.foundation.text.modifiers.TextSteps.join('.', className, jvmName + '(' + ByteUtils.joinToString(arrayList2, "", null, null, ElementFormatter.FORMATTER, 30) + ')' + (returnDescriptor.length() > 1 ? androidx.compose.ui.layout.StringSteps.wrapValue(';', "L", returnDescriptor) : returnDescriptor));
        TypeInfo returnType = (TypeInfo) builder.ret.second;
        ArrayList arrayList3 = new ArrayList(CollectionUtils.capacityFor(params, 10));
        for (Object param : params) {
            arrayList3.add((TypeInfo) ((CardsTuple) param).second);
        }
        // Defining the same name and descriptor twice replaces the earlier MethodInfo under that
        // key.
        methodsMap.put(join, new MethodInfo(returnType, arrayList3, builder.flags));
    }

    @Override // java.lang.Object
    public String toString() {
        // Kind 9 prints the grouped map and kind 28 prints the accumulated text. Every other kind
        // uses Object's default.
        switch (this.kind) {
            case 9:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                Object obj = this.primary;
                // The walk starts at the sentinel's prev side, the end that removeEntry moves
                // nodes to, and stops on returning to the sentinel. Each group prints as
                // {key:count}.
                LinkedNode linkedNode = ((LinkedNode) obj).prev;
                boolean z = false;
                while (!linkedNode.equals((LinkedNode) obj)) {
                    z = true;
                    builder.append('{');
                    builder.append(linkedNode.key);
                    builder.append(':');
                    ArrayList arrayList = linkedNode.values;
                    builder.append(arrayList != null ? arrayList.size() : 0);
                    builder.append("}, ");
                    linkedNode = linkedNode.prev;
                }
                // Trims the trailing ", " after the last group. An empty map prints
                // "GroupedLinkedMap(  )" with two spaces.
                if (z) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            case 28:
                StringBuilder builder2 = (StringBuilder) this.secondary;
                if (builder2 != null) {
                    return builder2.toString();
                }
                // Kind 28 returns the builder's text when a builder is active, otherwise the
                // single pending string, otherwise "".
                return this.primary != null ? (String) this.primary : "";
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        Task result;
        switch (this.kind) {
            case 14:
                Settings settings = (Settings) obj;
                com.google.firebase.crashlytics.internal.common.h handler = (com.google.firebase.crashlytics.internal.common.h) this.secondary;
                com.google.firebase.crashlytics.internal.common.j controller = (com.google.firebase.crashlytics.internal.common.j) handler.h;
                // Null settings end the chain with a completed null task instead of failing it.
                if (settings == null) {
                    Logger.getLogger().w("Received null app settings, cannot send reports at crash time.");
                    result = Tasks.forResult(null);
                } else {
                    // Returns a task that completes once both tasks do. The string in primary is
                    // passed on only when the handler's c flag is set; otherwise null goes in its
                    // place.
                    result = Tasks.whenAll(com.google.firebase.crashlytics.internal.common.j.a(controller), controller.m.sendReports(controller.e.common, handler.c ? (String) this.primary : null));
                }
                return result;
            case 15:
                Boolean bool = (Boolean) obj;
                com.google.firebase.crashlytics.internal.common.j controller2 = (com.google.firebase.crashlytics.internal.common.j) this.secondary;
                // Kind 15. A true answer grants data collection and then chains ProxyHolder(this,
                // 21) onto the task in primary on the controller's executor.
                if (bool.booleanValue()) {
                    Logger.getLogger().d("Sending cached crash reports...");
                    controller2.b.grantDataCollectionPermission(bool.booleanValue());
                    result = ((Task) this.primary).onSuccessTask(controller2.e.common, new ProxyHolder(this, 21));
                } else {
                    // A false answer deletes the cached report files and all queued reports, then
                    // completes a null result task.
                    Logger.getLogger().v("Deleting cached crash reports...");
                    for (File file : controller2.g.getCommonFiles(com.google.firebase.crashlytics.internal.common.j.t)) {
                        file.delete();
                    }
                    controller2.m.removeAllReports();
                    controller2.r.trySetResult(null);
                    result = Tasks.forResult(null);
                }
                return result;
            default:
                SettingsController settingsController = (SettingsController) this.secondary;
                // Blocks the calling thread until the submitted ValueCallable returns the settings
                // JSON. A failure inside it surfaces as an ExecutionException from get.
                JSONObject jSONObject = (JSONObject) ((CrashlyticsWorkers) this.primary).network.getExecutor().submit(new ValueCallable(this, 10)).get();
                // A null JSON leaves cached and in-memory settings untouched, but the returned
                // task still succeeds.
                if (jSONObject != null) {
                    Settings parseSettingsJson = settingsController.settingsJsonParser.parseSettingsJson(jSONObject);
                    // The settings are written to the cache with their expiry before being
                    // published. The settings task is completed last, so anything waiting on it
                    // sees the settings already stored.
                    settingsController.cachedSettingsIo.writeCachedSettings(parseSettingsJson.expiresAtMillis, jSONObject);
                    settingsController.logSettings(jSONObject, "Loaded settings: ");
                    settingsController.setStoredBuildInstanceIdentifier(settingsController.settingsRequest.f);
                    settingsController.settings.set(parseSettingsJson);
                    ((TaskCompletionSource) settingsController.settingsTask.get()).trySetResult(parseSettingsJson);
                }
                return Tasks.forResult(null);
        }
    }

    /**
     * Kind 3 records the thread that created the holder next to the wrapped object.
     */
    public TaggedHolder(Object obj) {
        this.kind = 3;
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }

    /**
     * General constructor: the caller chooses the kind and fills both slots directly.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Builds the erased upper bound for a type. Only the first type in the list is examined, and
     * an empty list gives an empty TypeList. The result comes from AppContainer.toTypeResult.
     */
    public TypeList expandUpperBounds(Substitutor substitutor, List list, Scope scope) {
        Substitution substitution = substitutor.substitution;
        TypeList typeList = new TypeList();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            KotlinType kotlinType = (KotlinType) iterator.next();
            Classifier classifier = kotlinType.typeConstructor().declaration();
            // For a class type, each argument is kept only if it exists at the parameter's index,
            // its parameter is not excluded by the scope, and the substitution has an entry for
            // its type. Any other argument becomes a star projection.
            if (classifier instanceof Member) {
                Set typeParametersToSkip = scope.excluded;
                TypeResult unwrap = kotlinType.unwrap();
                TypeResult substitute;
                if (unwrap instanceof Flexible) {
                    Flexible flexible = (Flexible) unwrap;
                    SimpleClassType lowerBound = flexible.lower;
                    // Bounds with no type parameters or no declaration are left unchanged.
                    if (!lowerBound.typeConstructor().getParameters().isEmpty() && lowerBound.typeConstructor().declaration() != null) {
                        List parameters = lowerBound.typeConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionUtils.capacityFor(parameters, 10));
                        for (TypeParameter typeParam : (List<TypeParameter>) parameters) {
                            List typeArguments = kotlinType.arguments();
                            // getOrNull makes a missing argument, such as a raw use with fewer
                            // arguments than parameters, become a star projection instead of
                            // throwing.
                            TypeArgument typeArgument = (TypeArgument) ByteUtils.getOrNull(typeParam.getIndex(), typeArguments);
                            boolean returnDefault = typeParametersToSkip != null && typeParametersToSkip.contains(typeParam);
                            keepArgument: {
                                if (typeArgument != null && !returnDefault) {
                                    KotlinType argumentType = typeArgument.type();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                typeArgument = new StarProjection(typeParam);
                            }
                            arguments.add(typeArgument);
                        }
                        // For a flexible type, the same argument rewriting is done separately on
                        // the lower and upper bound before the two are intersected.
                        lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2);
                    }
                    SimpleClassType upperBound = flexible.upper;
                    if (!upperBound.typeConstructor().getParameters().isEmpty() && upperBound.typeConstructor().declaration() != null) {
                        List parameters = upperBound.typeConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionUtils.capacityFor(parameters, 10));
                        for (TypeParameter typeParam : (List<TypeParameter>) parameters) {
                            List typeArguments = kotlinType.arguments();
                            TypeArgument typeArgument = (TypeArgument) ByteUtils.getOrNull(typeParam.getIndex(), typeArguments);
                            boolean returnDefault = typeParametersToSkip != null && typeParametersToSkip.contains(typeParam);
                            keepArgument: {
                                if (typeArgument != null && !returnDefault) {
                                    KotlinType argumentType = typeArgument.type();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                typeArgument = new StarProjection(typeParam);
                            }
                            arguments.add(typeArgument);
                        }
                        upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2);
                    }
                    substitute = TypeUtils.intersect(lowerBound, upperBound);
                } else if (unwrap instanceof SimpleClassType) {
                    SimpleClassType simpleClassType = (SimpleClassType) unwrap;
                    if (!simpleClassType.typeConstructor().getParameters().isEmpty() && simpleClassType.typeConstructor().declaration() != null) {
                        List parameters = simpleClassType.typeConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionUtils.capacityFor(parameters, 10));
                        for (TypeParameter typeParam : (List<TypeParameter>) parameters) {
                            List typeArguments = kotlinType.arguments();
                            TypeArgument typeArgument = (TypeArgument) ByteUtils.getOrNull(typeParam.getIndex(), typeArguments);
                            boolean returnDefault = typeParametersToSkip != null && typeParametersToSkip.contains(typeParam);
                            keepArgument: {
                                if (typeArgument != null && !returnDefault) {
                                    KotlinType argumentType = typeArgument.type();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                typeArgument = new StarProjection(typeParam);
                            }
                            arguments.add(typeArgument);
                        }
                        substitute = TypeUtils.replaceArguments(simpleClassType, arguments, null, 2);
                    } else {
                        substitute = simpleClassType;
                    }
                } else {
                    // A type that is neither flexible nor a simple class type hits throwCodedFlag,
                    // and the method returns null.
                    MultiTypeDispatcher.throwCodedFlag();
                    return null;
                }
                // The rewritten type is combined with the original unwrapped type and projected
                // through the substitutor in OUT variance.
                typeList.add(substitutor.project(TypeUtils.combine(substitute, unwrap), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set deviated = scope.excluded;
                if (deviated != null && deviated.contains(classifier)) {
                    typeList.add(resolveDefaultType(scope));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    upperBounds.getClass();
                    // The recursion ends when it reaches a class type or an excluded parameter.
                    typeList.addAll(expandUpperBounds(substitutor, upperBounds, scope));
                }
            }
        }

        return AppContainer.toTypeResult(typeList);
    }

    /**
     * Sets up the slots each kind needs. 9 gets a sentinel node and key map, 11 two Rects, and 21
     * a lock table and pool. 28 starts with both slots null, which is the empty string-accumulator
     * state. Any other kind gets the id table and its counter.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.primary = new LinkedNode(null);
                this.secondary = new HashMap();
                return;
            case 11:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 21:
                this.primary = new HashMap();
                this.secondary = new LockPool(0);
                return;
            case 28:
                return;
            default:
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    /**
     * Kind 10. The Supplier makes new objects when the pool is empty; primary holds the
     * soft-referenced deque.
     */
    public TaggedHolder(Supplier factory) {
        this.kind = 10;
        this.secondary = factory;
        this.primary = new androidx.emoji2.text.flatbuffer.b_2(new androidx.emoji2.text.flatbuffer.a_2(1), 1);
    }

    /**
     * Kind 24 keeps the components object and the methods map.
     */
    public TaggedHolder(AppComponents cls, HashMap methods, HashMap map) {
        this.kind = 24;
        this.primary = cls;
        this.secondary = methods;
    }

    /**
     * Empty lists share the single TypeGroup.EMPTY instance instead of creating a new group.
     */
    public static TypeGroup wrapNonEmpty(List list) {
        if (list.isEmpty()) {
            return TypeGroup.EMPTY;
        }
        return new TypeGroup(list);
    }

    /**
     * True once any text has been added to the kind 28 accumulator.
     */
    public boolean hasContent() {
        return this.secondary != null || this.primary != null;
    }

    // Holds a single String until a second piece arrives, then moves to a pooled StringBuilder
    public void appendChar(char c) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(c);
        } else if (this.primary != null) {
            this.secondary = StringBuilderPool.obtain();
            ((StringBuilder) this.secondary).append((String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(c);
        } else {
            // The first character is kept as a one-character String, so no builder is taken from
            // the pool for single-piece values.
            this.primary = String.valueOf(c);
        }
    }

    /**
     * Same three states as appendChar. The first string is held by reference, and a builder is
     * only borrowed when a second piece arrives.
     */
    public void appendString(String str) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(str);
            return;
        }
        Object obj = this.primary;
        if (obj != null) {
            this.secondary = StringBuilderPool.obtain();
            ((StringBuilder) this.secondary).append((String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(str);
            return;
        }
        this.primary = str;
    }

    /**
     * Turns any active builder into a String, returns the builder to the pool and caches the
     * String in primary. A later append then starts a new builder from that text. Nothing appended
     * gives "".
     */
    public String drainString() {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            this.primary = sb.toString();
            StringBuilderPool.release((StringBuilder) this.secondary);
            this.secondary = null;
            return (String) this.primary;
        }
        String str = (String) this.primary;
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * Empties the accumulator. A builder is cleared and recycled only if it holds at most 8192
     * characters; larger ones are dropped so the pool does not keep big buffers.
     */
    public void resetBuffer() {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            String[] strArr = StringBuilderPool.cache;
            if (sb.length() <= 8192) {
                StringBuilder sb2 = (StringBuilder) this.secondary;
                sb2.delete(0, sb2.length());
                StringBuilderPool.pool.recycle((StringBuilder) this.secondary);
            }
            this.secondary = null;
        }
        this.primary = null;
    }

    /**
     * Looks up the group for a key and moves its node to the sentinel's prev side, then pops the
     * group's last value. It returns null when the group has no values.
     */
    public Object removeEntry(Poolable key) {
        HashMap map = (HashMap) this.secondary;
        LinkedNode linkedNode = (LinkedNode) map.get(key);
        if (linkedNode == null) {
            linkedNode = new LinkedNode(key);
            map.put(key, linkedNode);
        } else {
            // When the map already has a node for an equal key, the passed-in key is released back
            // to its pool, because the stored key stays in use.
            key.release();
        }
        // Unlinks the node from its current place, then relinks it just before the sentinel.
        LinkedNode linkedNode2 = linkedNode.next;
        linkedNode2.prev = linkedNode.prev;
        linkedNode.prev.next = linkedNode2;
        linkedNode.next = (LinkedNode) this.primary;
        linkedNode.prev = linkedNode.next.prev;
        linkedNode.prev.next = linkedNode;
        linkedNode.next.prev = linkedNode;
        ArrayList arrayList = linkedNode.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            ArrayList arrayList2 = linkedNode.values;
            return arrayList2.remove(size - 1);
        }
        return null;
    }

    /**
     * Appends a value to a key's group. A new group is linked right after the sentinel, which is
     * where evictAndTakeValue starts its walk.
     */
    public void putEntryValue(Poolable key, Object value) {
        HashMap map = (HashMap) this.secondary;
        LinkedNode linkedNode = (LinkedNode) map.get(key);
        if (linkedNode == null) {
            linkedNode = new LinkedNode(key);
            linkedNode.next = linkedNode;
            linkedNode.next = ((LinkedNode) this.primary).next;
            linkedNode.prev = (LinkedNode) this.primary;
            linkedNode.prev.next = linkedNode;
            linkedNode.next.prev = linkedNode;
            map.put(key, linkedNode);
        } else {
            key.release();
        }
        // The values list is created on first put, so a node made by removeEntry alone has a null
        // list.
        if (linkedNode.values == null) {
            linkedNode.values = new ArrayList();
        }
        linkedNode.values.add(value);
    }

    /**
     * Walks from the sentinel's next side and returns the last value of the first group that still
     * has one. Empty groups passed on the way are unlinked, removed from the map and have their
     * keys released. It returns null once the walk gets back to the sentinel.
     */
    public Object evictAndTakeValue() {
        LinkedNode linkedNode = ((LinkedNode) this.primary).next;
        while (true) {
            if (linkedNode.equals((LinkedNode) this.primary)) {
                return null;
            }
            ArrayList arrayList = linkedNode.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object removeLast = size > 0 ? linkedNode.values.remove(size - 1) : null;
            if (removeLast != null) {
                return removeLast;
            }
            LinkedNode linkedNode2 = linkedNode.next;
            linkedNode2.prev = linkedNode.prev;
            linkedNode.prev.next = linkedNode2;
            Object obj = linkedNode.key;
            ((HashMap) this.secondary).remove(obj);
            ((Poolable) obj).release();
            // Moves on through the unlinked node's next pointer, which still points into the list.
            linkedNode = linkedNode.next;
        }
    }

    /**
     * Gives each distinct string a number starting at 0 in first-seen order. For example, "a",
     * "b", "a" get 0, 1, 0.
     */
    public int getOrAssignId(String str) {
        Integer num = (Integer) ((ConcurrentHashMap) this.primary).get(str);
        if (num != null) {
            return num.intValue();
        }
        // The re-check under the map's lock makes two threads asking for the same new string share
        // one number, so the counter advances only once.
        synchronized (this.primary) {
            num = (Integer) ((ConcurrentHashMap) this.primary).get(str);
            if (num == null) {
                num = Integer.valueOf(((AtomicInteger) this.secondary).getAndIncrement());
                ((ConcurrentHashMap) this.primary).putIfAbsent(str, num);
            }
        }
        return num.intValue();
    }

    // Takes an exclusive file lock shared between processes; returns null if it cannot be acquired
    public static TaggedHolder acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until the lock is granted. The holder is then kind 1, with the channel in
            // primary and the lock in secondary.
            lock = channel.lock();
            return new TaggedHolder(1, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // On failure, the partly acquired lock and the channel are released. Errors while
            // cleaning up are ignored so that the method can still return null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException from either step is logged, not
     * thrown.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Kind 21. Drops one thread's interest in the key's lock and unlocks it. The entry must exist
     * and have a positive count, or an exception is thrown.
     */
    public void releaseKeyedLock(String str) {
        LockEntry lockEntry;
        synchronized (this) {
            lockEntry = (LockEntry) ((HashMap) this.primary).get(str);
            Checks.checkNotNull(lockEntry, "Argument must not be null");
            int i2 = lockEntry.interestedThreads;
            if (i2 < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            // At zero interest, the entry leaves the table and goes back to the pool, which keeps
            // at most 10 entries.
            lockEntry.interestedThreads = i2 - 1;
            if (lockEntry.interestedThreads == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.primary).remove(str);
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                LockPool lockPool = (LockPool) this.secondary;
                synchronized (lockPool.queue) {
                    if (lockPool.queue.size() < 10) {
                        lockPool.queue.offer(removed);
                    }
                }
            }
        }
        // Unlocks outside the synchronized block, after the bookkeeping, so the monitor is never
        // held while the lock is released.
        lockEntry.lock.unlock();
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ClientConnectionRequest
    public void abortRequest() {
        ((Future) this.primary).cancel(true);
    }

    @Override
    public ManagedClientConnection getConnection(long j, TimeUnit timeUnit) throws ConnectionPoolTimeoutException, InterruptedException {
        // Waits up to the given timeout for the connection manager in secondary to finish the
        // lease in primary.
        return ((PoolingClientConnectionManager) this.secondary).leaseConnection((Future) this.primary, j, timeUnit);
    }

    @Override // com.google.firebase.database.connection.RequestResultCallback
    public void onRequestResult(String str, String str2) {
        // Turns the status and reason into a DatabaseError. The repo warns if the persisted write
        // failed, then acknowledges the write by id so transactions waiting on its path run again.
        DatabaseError fromStatus = Repo.fromErrorCode(str, str2);
        Repo repo = (Repo) this.secondary;
        UserWriteRecord userWriteRecord = (UserWriteRecord) this.primary;
        repo.warnIfWriteFailed("Persisted write", userWriteRecord.getPath(), fromStatus);
        repo.ackWriteAndRerunTransactions(userWriteRecord.getWriteId(), userWriteRecord.getPath(), fromStatus);
    }

    /**
     * Puts its two objects in the opposite slots from the three-argument constructor: obj goes to
     * secondary and obj2 to primary.
     */
    public TaggedHolder(int i, Object obj, boolean z, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public void dispatch(Message message) {
        // Publishes the message to the Pending held in primary through the dispatcher.
        Dispatcher.publish((Pending) this.primary, message);
    }

    /**
     * Kind 27. The factory computes values on a cache miss, and the map groups ResultCache entries
     * by class for call.
     */
    public TaggedHolder(ComposeFunction2 factory) {
        this.kind = 27;
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }
}
