/*
 * Gathers callbacks that need no captured state, plus static helpers that always throw. Each
 * interface method switches on the selector to pick among stream response handlers, payload byte
 * conversion, task continuations for messaging and remote config, Gson collection factories and
 * storage listener dispatch. Only the selector set at construction matters, so it must suit the
 * interface the object is used as; for example, construct() with selector 8 falls to default and
 * returns an ArrayDeque.
 */
package com.google.firebase.inappmessaging.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import errors.ResponseErrors;

import functional.ValueConsumer;
import functional.ValueFunction;

import transport.PayloadTransformer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class r_2 implements ValueConsumer, ValueFunction, Continuation, PayloadTransformer, SuccessContinuation, com.google.firebase.storage.u_2, com.google.gson.internal.ObjectConstructor {

    // Picks which callback each entry point performs.
    public final int selector;

    /**
     * Any int is accepted; values a method does not list reach its default branch.
     */
    public r_2(int i) {
        this.selector = i;
    }

    /**
     * Always throws and never returns normally, like the other static throw helpers here.
     */
    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 passes a fetched response to h; any other value treats the input as a
        // Throwable for n.
        switch (this.selector) {
            case 0:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every selector except 2, including 0 and 1, serializes a MessagingClientEventExtension
        // to bytes; 2 maps thick content through b.
        switch (this.selector) {
            case 0:
            case 1:
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
            case 2:
                return InAppMessageStreamManager.b((CampaignProto$ThickContent) obj);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Selectors 4 and 5 hand the task to FcmBroadcastProcessor; any other value, including 6
        // from the rpc constructor, decodes a Bundle result.
        switch (this.selector) {
            case 4:
                return FcmBroadcastProcessor.d(task);
            case 5:
                return FcmBroadcastProcessor.c(task);
            default:
                // getResult rethrows an IOException from a failed task as it is; other failures
                // surface as the Tasks API's runtime wrapper.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // registration_id is checked before unregistered, and the first one present is
                    // returned.
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // An error of RST is reported as INSTANCE_ID_RESET and any other error text is
                    // passed through; a bundle with none of the three keys is logged with a stack
                    // trace and reported as SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string3)) {
                        ResponseErrors.fail("INSTANCE_ID_RESET");
                    } else if (string3 != null) {
                        ResponseErrors.fail(string3);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        ResponseErrors.fail("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    ResponseErrors.fail("SERVICE_NOT_AVAILABLE");
                }
                // Reached only if ResponseErrors.fail returns instead of throwing.
                return null;
        }
    }

    /**
     * For example, i=2 with obj "x" gives "Source subfield 2 is present but null: x".
     */
    public static void throwNullSourceSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    @Override
    public final Object construct() {
        // Selector 14 builds a LinkedTreeMap with true, 15 to 21 build the listed maps, list and
        // sets, and every other value builds an ArrayDeque.
        switch (this.selector) {
            case 14:
                return new com.google.gson.internal.LinkedTreeMap(true);
            case 15:
                return new LinkedHashMap();
            case 16:
                return new TreeMap();
            case 17:
                return new ConcurrentHashMap();
            case 18:
                return new ConcurrentSkipListMap();
            case 19:
                return new ArrayList();
            case 20:
                return new LinkedHashSet();
            case 21:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * Joins str, i, obj, obj2 with no separators; for example, "index ", 3, " of ", 5 gives "index
     * 3 of 5".
     */
    public static void throwIllegalArgumentWithIndex(int i, String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(obj2).toString());
    }

    /**
     * Joins str, i, obj, i2 in that order; for example, "range ", 1, "..", 4 gives "range 1..4".
     */
    public static void throwIllegalArgumentWithRange(Object obj, int i, int i2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Selector 11 reports progress and any other value reports a pause; obj is the listener
        // and obj2 the value cast to StorageTask.ProvideError.
        switch (this.selector) {
            case 11:
                ((OnProgressListener) obj).onProgress((StorageTask.ProvideError) obj2);
                return;
            default:
                ((OnPausedListener) obj).onPaused((StorageTask.ProvideError) obj2);
                return;
        }
    }

    public static void throwJsonError(Object obj, String str) {
        throw new com.google.gson.JsonIOException(new StringBuilder(str).append(obj.toString()).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new ArrayIndexOutOfBoundsException(str);
    }

    public static void throwIllegalFloatArgument(String str, float f) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).toString());
    }

    /**
     * Appends obj to the caller's builder before throwing, so the builder stays modified.
     */
    public static void throwRuntimeError(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final Task then(Object obj) {
        // Selector 9 passes a ConfigContainer to d; 8 and every other value pass a fetch response
        // to g or f.
        switch (this.selector) {
            case 8:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 9:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    /**
     * Fixes selector 6 so then(Task) takes the Bundle-decoding branch; the rpc argument itself is
     * not stored.
     */
    public r_2(com.google.firebase.messaging.k rpc) {
        this.selector = 6;
    }
}
