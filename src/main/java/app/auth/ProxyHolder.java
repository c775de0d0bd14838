/*
 * Bundles many unrelated roles into one class: it implements thirteen callback, adapter and
 * manager interfaces, and the final int kind chosen at construction decides what target holds and
 * how each method treats it. Most methods cast target to the one type their role expects and
 * forward to it, so a call meant for another role fails at the cast or on a null target. Kind 4
 * holds a bounded event queue that addEvent fills, and logEvent and logError format messages into
 * such a queue, held as a nested ProxyHolder. The Task continuations for kinds 7 to 10 and the
 * default kind wrap or convert Firebase Auth and reCAPTCHA results. The Router methods return this
 * so that calls can be chained.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.Display;

import androidx.core.util.Pair;

import bm.RouteTarget;

import app.device.Config2;
import app.device.LogEvent;
import app.device.FingerprintException;
import app.device.ParserHelper;
import app.device.PermissionException;
import app.device.AttributeException;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzair;
import com.google.android.gms.internal.firebase_auth_api.zzaix;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzal;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.auth.internal.zzbu;
import com.google.firebase.auth.internal.zzbx;
import com.google.firebase.auth.internal.zzcc;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Splitter;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.i1_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.j2_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.n2;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpRequest;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ClientConnectionManager;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ClientConnectionRequest;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ManagedClientConnection;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.routing.HttpRoute;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.scheme.SchemeRegistry;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.protocol.HttpRequestHandler;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.protocol.HttpRequestHandlerMapper;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.protocol.HttpRequestHandlerResolver;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.t_2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;

import deserialization.Router;
import deserialization.ConnectionCheck;

import qk.LeagueMemberRowContent;

import app.ads2.TaggedHolder;

import zone.bi.mobile.fingerprint.impl.ntl.Brg;

/**
 * Shared holder whose behaviour depends on {@link #kind}; {@link #target} holds the wrapped object.
 */
public class ProxyHolder implements Lockable, AdViewParentApi, Continuation, com.google.firebase.components.c_2, n2,
        ClientConnectionManager, HttpRequestHandlerMapper, SuccessContinuation, t_2, com.google.gson.l,
        functional.ValueFunction, Router, app.rx.Subscriber {
    /**
     * Fixed at construction; the switch statements in closeExpiredConnections, then(Task),
     * toString and the other role methods read it to choose which cast to apply to target.
     */
    public final int kind;
    /**
     * Role-specific payload: a Config2 or DisplayManager from the Context constructor, a
     * LinkedBlockingQueue for kind 4, a Matcher for kind 14, a Field for kind 16, or whatever the
     * (Object, int) constructor was given; it is public and not final, so code outside this class
     * can replace it.
     */
    public Object target;

    /**
     * Kind 24 wraps a new Config2 built from the context; every other kind looks up the display
     * system service, which getExternalDisplays later reads.
     */
    public ProxyHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                {
                    Config2 config = new Config2(context, 2, false);
                    this.target = config;
                    return;
                }
            default:
                this.target = (DisplayManager) context.getSystemService("display");
                return;
        }
    }

    /**
     * Forwards to toJsonTree on the object reached through the wrapped TreeTypeAdapter; fromJson
     * takes the same path in the other direction.
     */
    public com.google.gson.n toJsonTree(Object src) {
        return ((TreeTypeAdapter) this.target).c.toJsonTree(src);
    }

    /**
     * Writes value into owner through the wrapped Field, which the Field constructor has already
     * made accessible; an IllegalAccessException goes to ErrorReporter and the write is skipped,
     * so the caller gets no exception.
     */
    public void setField(Serializable owner, Object value) {
        try {
            ((Field) this.target).set(owner, value);
            return;
        } catch (IllegalAccessException e) {
            dispatch.ErrorReporter.report(e);
            return;
        }
    }

    @Override
    public Router addEntry(deserialization.RouteEntry entry) {
        // getClass only forces a NullPointerException for a null entry; nothing else is done with
        // it, and this is returned for chaining.
        entry.getClass();
        return this;
    }

    @Override
    public Object apply(Object obj) {
        // Sorts the caller's list in place with the wrapped object as comparator and returns that
        // same list, so the input itself is reordered.
        List list = (List) obj;
        Collections.sort(list, (androidx.compose.foundation.lazy.layout.a_2) this.target);
        return list;
    }

    @Override
    public void onSubscribe(app.dispatch3.Disposable disposable) {}

    @Override
    public deserialization.InterfaceNode build() {
        // Returns the wrapped node itself, so every call yields the same instance.
        return (dm.StaticNode) this.target;
    }

    @Override
    public Router setMode(int mode) {
        if (mode == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public void closeExpiredConnections() {
        // Kind 17 and every other kind wrap different client types; each branch forwards to the
        // connection manager held in a field of its wrapped client.
        switch (this.kind) {
            case 17:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.j) this.target).d
                        .closeExpiredConnections();
                return;
            default:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.k) this.target).b
                        .closeExpiredConnections();
                return;
        }
    }

    @Override
    public void closeIdleConnections(long idleTime, TimeUnit unit) {
        // Same split as closeExpiredConnections; idleTime and unit are passed on unchanged.
        switch (this.kind) {
            case 17:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.j) this.target).d
                        .closeIdleConnections(idleTime, unit);
                return;
            default:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.k) this.target).b
                        .closeIdleConnections(idleTime, unit);
                return;
        }
    }

    /**
     * enable, disable, reset, clear, retain, finish, start and the setters below all return this,
     * so builder-style calls chain.
     */
    @Override
    public Router enable() {
        return this;
    }

    @Override
    public Router disable() {
        return this;
    }

    @Override
    public Router addElement(deserialization.Element2 element2) {
        // Same null check as addEntry.
        element2.getClass();
        return this;
    }

    @Override
    public Router reset() {
        return this;
    }

    @Override
    public SchemeRegistry getSchemeRegistry() {
        // Both branches throw UnsupportedOperationException, as do requestConnection and
        // releaseConnection, so this object cannot hand out or take back connections.
        switch (this.kind) {
            case 17:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Iterator h(Splitter splitter, CharSequence sequence) {
        // A fresh Matcher over the sequence is wrapped in a kind-14 ProxyHolder and handed to j2_2
        // with the splitter, so each call gets its own matcher state.
        i1_2 pattern = (i1_2) this.target;
        ProxyHolder matcherHolder = new ProxyHolder(pattern.b.matcher(sequence));
        return new j2_2(splitter, sequence, matcherHolder);
    }

    @Override
    public Router setItems(List list) {
        return this;
    }

    @Override
    public Router clear() {
        return this;
    }

    @Override
    public Router retain() {
        return this;
    }

    @Override
    public Router finish() {
        return this;
    }

    /**
     * lock and unlock both cast target to ReentrantLock; callers must pair them on the same
     * holder, and the thread that unlocks must hold the lock, as ReentrantLock requires.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public HttpRequestHandler lookup(HttpRequest request) {
        // Resolves the handler only by the URI string from the request line; method and headers
        // play no part.
        return ((HttpRequestHandlerResolver) this.target).lookup(request.getRequestLine().getUri());
    }

    @Override
    public Router setTarget(RouteTarget routeTarget) {
        routeTarget.getClass();
        return this;
    }

    @Override
    public Router setHandler(ok.RouteHandler handler) {
        handler.getClass();
        return this;
    }

    @Override
    public Router setConnectionCheck(ConnectionCheck connectionCheck) {
        return this;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.target, configuration);
    }

    @Override
    public void onNext(Object value) {
        // Each value goes to every listener in the wrapped registry, with onValue before onUpdated
        // for each one; the CopyOnWriteArraySet iterates over a snapshot, so listeners added or
        // removed during the loop cause no ConcurrentModificationException and are not seen in
        // this pass.
        for (app.queue.ValueListener listener : (CopyOnWriteArraySet<app.queue.ValueListener>) ((b1.ListenerRegistry) this.target).listeners) {
            listener.onValue(value);
            listener.onUpdated();
        }
    }

    @Override
    public Router setRowContent(LeagueMemberRowContent rowContent) {
        return this;
    }

    @Override
    public Router setFilter(ll.RouteFilter filter) {
        filter.getClass();
        return this;
    }

    @Override
    public Router start() {
        return this;
    }

    @Override
    public void releaseConnection(ManagedClientConnection connection, long validDuration, TimeUnit unit) {
        switch (this.kind) {
            case 17:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ClientConnectionRequest requestConnection(HttpRoute route, Object state) {
        switch (this.kind) {
            case 17:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Returns (id, name) pairs of all displays other than the default one. */
    public ArrayList getExternalDisplays() {
        // Capacity 1 is only a sizing hint; the list grows as displays are found.
        ArrayList list = new ArrayList<>(1);
        DisplayManager displayManager = (DisplayManager) this.target;
        // The service lookup in the Context constructor can return null, in which case an empty
        // list is returned.
        if (displayManager != null) {
            for (Display display : displayManager.getDisplays()) {
                int displayId = display.getDisplayId();
                // Skips 0, the default display id, and -1, the invalid id; for displays with ids
                // 0, 2 and 3 the result holds pairs for 2 and 3 only.
                if (displayId != 0 && displayId != -1) {
                    list.add(new Pair(Integer.valueOf(displayId), display.getName()));
                }
            }
        }
        return list;
    }

    @Override
    public void shutdown() {
        switch (this.kind) {
            case 17:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.j) this.target).d.shutdown();
                return;
            default:
                ((com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.k) this.target).b.shutdown();
                return;
        }
    }

    /** Appends an event, dropping the oldest one once the queue is nearly full. */
    public void addEvent(String message, int level, int category) {
        LogEvent event = new LogEvent(level, category, message, System.currentTimeMillis());
        LinkedBlockingQueue queue = (LinkedBlockingQueue) this.target;
        // The queue from the kind-4 constructor holds up to 512, but the oldest event is removed
        // once 496 are stored: at 496 one is removed, leaving 495, and the add brings it back to
        // 496, so with events added only here the size never passes 496.
        if (queue.size() >= 496) {
            queue.remove();
        }
        // add throws IllegalStateException on a full queue; the trimming above keeps it below
        // capacity when only addEvent fills it.
        queue.add(event);
    }

    @Override
    public Object then(Task task) {
        // Each kind adapts a finished Task; most branches rethrow a failure as a failed Task
        // carrying the same exception.
        switch (this.kind) {
            case 7:
                // Kind 7 builds a zzam from the token and data read from the wrapped zzaj;
                // checkNotNull makes a failed task without an exception throw here instead of
                // yielding a failed Task with no cause.
                return !task.isSuccessful() ? Tasks.forException(Preconditions.checkNotNull(task.getException()))
                        : Tasks.forResult(zzam.zza(((GetTokenResult) task.getResult()).getToken(),
                        zzaj.zza((zzaj) this.target)));
            case 8:
                {
                    zzal authHolder = (zzal) this.target;
                    // When the wrapped zzal yields null, the original task passes through
                    // untouched; otherwise a success is rewrapped in a zzz carrying that value,
                    // and a user collision exception receives it before being returned as a
                    // failure.
                    if (zzal.zza(authHolder) != null) {
                        if (task.isSuccessful()) {
                            AuthResult result = (AuthResult) task.getResult();
                            task = Tasks.forResult(new zzz((zzaf) result.getUser(),
                                    (zzx) result.getAdditionalUserInfo(), zzal.zza(authHolder)));
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof FirebaseAuthUserCollisionException) {
                                ((FirebaseAuthUserCollisionException) exception).zza(zzal.zza(authHolder));
                            }
                            task = Tasks.forException(exception);
                        }
                    }
                    return task;
                }
            case 9:
                {
                    Task forException;
                    if (task.isSuccessful()) {
                        forException = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                    } else {
                        Exception exception = Preconditions.checkNotNull(task.getException());
                        // A zzbu failure is logged at level 4 (Log.INFO) only if that level is
                        // enabled, and is turned into a successful task with an empty-string
                        // result; any other failure propagates.
                        if (exception instanceof zzbu) {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler",
                                        "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                            }
                            forException = Tasks.forResult("");
                        } else {
                            forException = Tasks.forException(exception);
                        }
                    }
                    return forException;
                }
            case 10:
                {
                    // Kind 10 reads the result directly, so on a failed task getResult throws
                    // here; the token is then passed, with null action code settings, to the
                    // FirebaseAuth instance obtained from the wrapped user.
                    GetTokenResult result = (GetTokenResult) task.getResult();
                    return FirebaseAuth.getInstance(((FirebaseUser) this.target).zza())
                            .zza((ActionCodeSettings) null, Preconditions.checkNotNull(result.getToken()));
                }
            default:
                {
                    Task resultTask;
                    if (!task.isSuccessful()) {
                        resultTask = Tasks.forException(Preconditions.checkNotNull(task.getException()));
                    } else {
                        zzair result = (zzair) task.getResult();
                        // Only a zzaix response is accepted; checkNotEmpty throws on a null or
                        // empty string, and the checked fields go with the wrapped FirebaseAuth
                        // into a zzcc.
                        if (result instanceof zzaix) {
                            zzaix response = (zzaix) result;
                            resultTask = Tasks.forResult(new zzcc(Preconditions.checkNotEmpty(response.zzf()),
                                    Preconditions.checkNotEmpty(response.zze()), response.zzc(), response.zzb(), response.zzd(),
                                    Preconditions.checkNotEmpty(response.zza()), (FirebaseAuth) this.target));
                        } else {
                            // Any other zzair subtype is reported with its class name, and the
                            // method then returns null rather than a Task.
                            ParserHelper.reportError(android.support.v4.media.SharedSteps.concat("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                                    result.getClass().getName(), "."));
                            resultTask = null;
                        }
                    }
                    return resultTask;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 prints the queue's own string form, which lists the stored events.
                return "Events: " + (LinkedBlockingQueue) this.target;
            default:
                return super.toString();
        }
    }

    public void logEvent(zone.bi.mobile.fingerprint.api.a_2 source, int level, String message, int category) {
        // Here target is another ProxyHolder that must hold a kind-4 queue; source S and message
        // "x" produce the entry "S:x".
        ProxyHolder events = (ProxyHolder) this.target;
        Locale locale = Locale.ROOT;
        events.addEvent(source + ":" + message, level, category);
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    /** Records an error; permission and fingerprint errors get level 2 and category 3. */
    public void logError(zone.bi.mobile.fingerprint.api.a_2 source, AttributeException error) {
        boolean isPermissionError = error instanceof PermissionException;
        int level = 2;
        int category;
        // Any other AttributeException is recorded at level 1 with category 2.
        if (!isPermissionError && !(error instanceof FingerprintException)) {
            level = 1;
            category = 2;
        } else {
            category = 3;
        }
        ProxyHolder events = (ProxyHolder) this.target;
        String message = error.getMessage();
        Locale locale = Locale.ROOT;
        events.addEvent(source + ":" + message, level, category);
    }

    public boolean hasBridge() {
        Brg bridge;
        // The read happens under this holder's monitor, so a bridge stored by another thread that
        // also synchronizes on this holder is seen here.
        synchronized (this) {
            bridge = (Brg) this.target;
        }
        return bridge != null;
    }

    public Brg getBridge() {
        // With no bridge set, this throws SdkStateException built from a CacheStore.decrypt
        // result; otherwise target is read again and returned.
        if (!hasBridge()) {
            throw new app.errors.SdkStateException(app.device.CacheStore.decrypt(new byte[]{62, 107, 70, -124, 53, 69, 78, -46, 19, -29, 61, 72, -59, -103, -116,
                    -44, 0, 14, 112, 16, -106, 69, 56, -92, -55, 72, 6, 43, -95, 6, 108, -117, -105, 119, -4, 98, -103,
                    99, 30, -37, -70, -44, -112, 2, 78, 78, 8, 56}), 16);
        }
        return (Brg) this.target;
    }

    public Object fromJson(com.google.gson.n element, Class classOfT) {
        return ((TreeTypeAdapter) this.target).c.fromJson(element, (Type) classOfT);
    }

    /** Reads the component registrar class names from the service's manifest metadata. */
    public List getRegistrarNames(Object obj) {
        Context context = (Context) obj;
        Class cls = (Class) this.target;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled;
                // the component looked up is the service class held in target.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, cls), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", cls + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing component leaves bundle null, which leads to the empty-list branch below.
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List list;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            // Collections.EMPTY_LIST is immutable, so callers cannot add to the result in this
            // case.
            list = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList = new ArrayList<>();
            list = arrayList;
            for (String key : bundle.keySet()) {
                // A key counts only when its value equals the ComponentRegistrar name and the key
                // carries the components prefix; other metadata entries are skipped.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // 31 is the length of "com.google.firebase.components:", so a key such as
                    // com.google.firebase.components:a.b.Reg yields a.b.Reg.
                    arrayList.add(key.substring(31));
                }
            }
        }
        return list;
    }

    /**
     * Only kind 4 creates a target, a LinkedBlockingQueue bounded at 512; other kinds leave target
     * null.
     */
    public ProxyHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new LinkedBlockingQueue<>(512);
                return;
            default:
                return;
        }
    }

    public ProxyHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 9 keeps the action that then(Task) passes to RecaptchaTasksClient.executeTask.
     */
    public ProxyHolder(zzbx zzbxVar, RecaptchaAction recaptchaAction) {
        this.kind = 9;
        this.target = recaptchaAction;
    }

    public ProxyHolder(Matcher matcher) {
        this.kind = 14;
        // checkNotNull rejects a null matcher at construction rather than at first use.
        this.target = (Matcher) com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Preconditions.checkNotNull(matcher);
    }

    public ProxyHolder(Field field) {
        this.kind = 16;
        this.target = field;
        // Access checks are lifted once here, so setField can also write private fields.
        field.setAccessible(true);
    }

    @Override
    public Task then(Object obj) {
        Settings settings = (Settings) obj;
        TaggedHolder holder = (TaggedHolder) this.target;
        // A null Settings is only logged, and the returned task still succeeds with a null result,
        // so a chain that follows this continuation sees success.
        if (settings == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports");
            return Tasks.forResult(null);
        }
        // The object used below is read from the holder's secondary field; the static call,
        // sending reports, and completing r with null run in that order.
        com.google.firebase.crashlytics.internal.common.j jVar = (com.google.firebase.crashlytics.internal.common.j) holder.secondary;
        com.google.firebase.crashlytics.internal.common.j.a(jVar);
        jVar.m.sendReports(jVar.e.common);
        jVar.r.trySetResult(null);
        return Tasks.forResult(null);
    }
}
