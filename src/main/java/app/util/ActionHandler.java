/*
 * Adapts one object to many unrelated callback interfaces: a Glide URL loader factory, a GIF
 * encoder, a disk cache that stores nothing, a lifecycle, a thread initializer, a time source, a
 * Tasks continuation, media data-source setters, a predicate and a client registrar. The only
 * state is the `action` code fixed at construction, which evaluate and toString branch on. Every
 * other method behaves the same for every instance. registerClient is the only method that touches
 * shared state, and it changes the ClientRegistry map while holding the lock on the ClientRegistry
 * class.
 */
package app.util;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Log;

import app.callback.ClientRegistrar;
import app.callback.StateListener;
import app.dispatch.DispatchRunnable;
import functional.Action;
import functional.ValueConsumer;
import app.log.AuthManager;
import app.log.SessionListener;
import time.TimeSource;
import app.ui2.RecordCallback;

import ai.solver.DoneCallback;
import ai.solver.DialogHelper;

import com.bumptech.glide.util.ByteBufferUtil;

import helpers.CacheFileHelper;
import cleanup.CleanupTask;

import client.ClientConfig;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.FinalizableReferenceQueue;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.y0_2;
import com.google.firebase.database.core.ThreadInitializer;
import com.google.firebase.database.core.persistence.TrackedQuery;
import com.google.firebase.database.core.utilities.Predicate;
import com.google.firebase.database.core.view.QueryParams;
import com.obnevo.cyviza.Game;

import com.bumptech.glide.load.engine.cache.DiskCache;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

import errors.UndeliveredErrorException;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import lifecycle.LifecycleHost;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import media.ReadAction;
import media.RedirectResult;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;

import plugins.AppContainer;

import registry.ClientEntry;
import registry.ClientRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActionHandler implements TimeSource, Continuation, y0_2, com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.c_2, ThreadInitializer, DiskCache, Action, ValueConsumer, ModelLoaderFactory, ReadAction, ClientRegistrar, Predicate, ResourceEncoder, Lifecycle, LifecycleHost, RecordCallback, DoneCallback, SessionListener {
    /**
     * Read only by evaluate (19 negates a Boolean) and toString (11 is named "EmptyAction"); other
     * codes fall to the default branches.
     */
    public final int action;

    public ActionHandler(int action) {
        this.action = action;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // The inner loader comes from multiFactory for GlideUrl-to-InputStream, so URL models are
        // served through whatever GlideUrl loader is registered.
        return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Listeners get onStart at once and removeListener does nothing, so this lifecycle acts as
        // already started and never stops.
        listener.onStart();
    }

    @Override
    public void accept(Object value) {
        // The value must be a Throwable, or the cast throws ClassCastException; it reaches
        // AppContainer.onError wrapped in UndeliveredErrorException.
        Throwable error = (Throwable) value;
        AppContainer.onError(new UndeliveredErrorException(error));
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE marks the written bytes as the original GIF data rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public void onResult(HashMap hashMap) {
        // For example {"login":"a","word":"b"} gives "a", {"word":"b"} gives "b", and a map with
        // neither gives null.
        String target;
        // "login" takes precedence over "word"
        if (hashMap.containsKey("login")) {
            target = (String) hashMap.get("login");
        } else {
            target = hashMap.containsKey("word") ? (String) hashMap.get("word") : null;
        }
        if (target != null) {
            // The dispatch runs on a new thread, so this callback returns without waiting for it;
            // nothing is dispatched when no target was found.
            new Thread(new DispatchRunnable(23, target, false, hashMap)).start();
        }
        // Runs in every case, including when no target was found.
        DialogHelper.confirmDialog.hide();
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        try {
            // Only IOException is caught, so a resource that does not wrap a GifDrawable throws
            // ClassCastException out of this method.
            ByteBufferUtil.toFile(((GifDrawable) ((Resource) resource).get()).getBuffer(), file);
            return true;
        } catch (IOException e) {
            // A failed write is logged and reported as false, never thrown.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public boolean evaluate(Object value) {
        switch (this.action) {
            case 19:
                // Returns true for FALSE; a null value throws NullPointerException when unboxed.
                return !((Boolean) value).booleanValue();
            default:
                // The value must be a Map; the result is true only when the entry for
                // DEFAULT_PARAMS exists and is active.
                TrackedQuery trackedQuery = (TrackedQuery) ((Map) value).get(QueryParams.DEFAULT_PARAMS);
                return trackedQuery != null && trackedQuery.active;
        }
    }

    @Override
    public Class f() {
        // Returns null when access to the system loader is denied, when there is no system loader,
        // or when it cannot find the class.
        ClassLoader systemClassLoader;
        try {
            systemClassLoader = ClassLoader.getSystemClassLoader();
        } catch (SecurityException e) {
            FinalizableReferenceQueue.logger.info("Not allowed to access system class loader.");
            return null;
        }
        if (systemClassLoader != null) {
            try {
                return systemClassLoader.loadClass("com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.Finalizer");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onConnected() {
        SessionListener sessionListener = AuthManager.listener;
    }

    @Override
    public long getTime() {
        // Counts from boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    /**
     * put, delete and clear do nothing and get returns null, so every cache lookup misses.
     */
    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void onDone() {
        // Starts a purchase of the "sku_ad_remove" product through Game.purchaseManager.
        Game.purchaseManager.purchase("sku_ad_remove");
    }

    @Override
    public void setSource(MediaExtractor mediaExtractor, Object buffer) throws IOException {
        // The buffer must be a ByteBuffer; it is wrapped in RedirectResult to serve as the
        // extractor's data source.
        mediaExtractor.setDataSource(new RedirectResult((ByteBuffer) buffer));
    }

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object buffer) {
        retriever.setDataSource(new RedirectResult((ByteBuffer) buffer));
    }

    public void registerClient(Context context, ClientConfig clientConfig, StateListener stateListener) {
        ConcurrentHashMap clients = ClientRegistry.clients;
        // The lookup and insert run under the same class lock, so only the first registration of a
        // key creates an entry, and later ones only add their listener to it.
        synchronized (ClientRegistry.class) {
            // A null config skips registration, but the cleanup step below still runs.
            if (clientConfig != null) {
                ConcurrentHashMap registeredClients = ClientRegistry.clients;
                ClientEntry entry = (ClientEntry) registeredClients.get(clientConfig.getKey());
                if (entry == null) {
                    entry = new ClientEntry(context, clientConfig);
                    registeredClients.put(clientConfig.getKey(), entry);
                    clientConfig.getLabel();
                    clientConfig.getKey();
                }
                entry.addListener(stateListener);
                clientConfig.getLabel();
                clientConfig.getKey();
            }
        }
        // Runs after the lock is released, and only when CacheFileHelper holds a cleanup task.
        CleanupTask cleanupTask = CacheFileHelper.cleanupTask;
        if (cleanupTask != null) {
            ((com.google.firebase.messaging.q_2) cleanupTask).a();
        }
    }

    @Override
    public void onDisconnect() {
        System.out.println();
    }

    @Override
    public void run() {
    }

    @Override
    public void setDaemon(Thread thread, boolean daemon) {
        // setDaemon, setName and setUncaughtExceptionHandler each forward straight to the matching
        // Thread method.
        thread.setDaemon(daemon);
    }

    @Override
    public void setName(Thread thread, String name) {
        thread.setName(name);
    }

    @Override
    public void setUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        if (task.isSuccessful()) {
            // Success is mapped to a completed task whose result is null, whatever the original
            // task's result was.
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        // Failure becomes a failed task carrying FirebaseAuthException with code "INTERNAL_ERROR";
        // a missing exception contributes an empty message.
        return Tasks.forException(new FirebaseAuthException("INTERNAL_ERROR", zzac.zzb(exception != null ? exception.getMessage() : "")));
    }

    @Override
    public String toString() {
        switch (this.action) {
            case 11:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
