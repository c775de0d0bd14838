/*
 * Watches changes of the default network and keeps the closer for whatever watcher was registered
 * in stateFlow, so that it can be released later. start builds one gate from three DispatchAction
 * callbacks, looks up ConnectivityManager and registers a default network callback. If that
 * registration throws, it logs the error and falls back to a broadcast receiver for connectivity
 * change intents. The resulting FunctionHolder is handed to stateFlow, and stop takes it back out
 * and invokes it, so start is expected to run before stop.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class NetworkMonitor implements SuspendSource {

    public final ScopeHolder config;
    public final ContextHolder contextHolder;
    public final jj.h scope;
    public final tm.w1_2 stateFlow;

    public NetworkMonitor(jj.o_2 codecLazy, ContextHolder contextHolder, ScopeHolder scopeHolder) {
        this.config = scopeHolder;
        this.contextHolder = contextHolder;
        this.scope = codecLazy;
        this.stateFlow = tm.r_2.c(null);
    }

    @Override
    public final Object start(nj.c_2 continuation) {
        // contextHolder must really be an AppStateProbe, or this cast throws.
        Context context = ((AppStateProbe) this.contextHolder).appContext;

        // The network callback and the fallback receiver both get this same gate, so either path
        // reports through the same three actions.
        final sn.d stateGate =
                new sn.d(
                        new DispatchAction(this, 1),
                        new DispatchAction(this, 0),
                        new DispatchAction(this, 2),
                        false,
                        17);

        Object systemService;
        // The cast sits inside the try, so a missing service or a result of the wrong type is
        // caught, wrapped in jj.l and then replaced by null; CancellationException is rethrown so
        // coroutine cancellation is not swallowed.
        try {
            systemService = (ConnectivityManager) context.getSystemService("connectivity");
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            systemService = new jj.l(t);
        }
        if (systemService instanceof jj.l) {
            systemService = null;
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) systemService;

        FunctionHolder close;
        // With no ConnectivityManager nothing is registered, close stays null and stateFlow is
        // left unchanged.
        if (connectivityManager == null) {
            close = null;
        } else {
            npi.spay.fj_2 networkCallback = new npi.spay.fj_2(stateGate, 2);
            Object registerDefaultNetworkCallbackObj;
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
                // The holder keeps the manager and the callback together so stop can later run the
                // closer built from them.
                registerDefaultNetworkCallbackObj = new FunctionHolder(new cq.h(11, connectivityManager, networkCallback));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable t) {
                registerDefaultNetworkCallbackObj = new jj.l(t);
            }
            // A non-null error sends control to the logging and fallback path below; otherwise the
            // holder from the try block is kept.
            Throwable registrationError = jj.m_2.a(registerDefaultNetworkCallbackObj);

            if (registrationError != null) {
                tm.w1_2 holder = Logger2.holder;
                // Decodes the log tag.
                byte[] bArr = {78, 67, -86, 101, 111, -125, -12, -53, 116, 33, 71, -66, 119, -25, -26, 111, -126, -50,
                        114, -109, 98, -37, 107, 47, 73, 80, -30, -77, 42, 114, -30, -109, -85, 77, 111, -94, -72, 118,
                        -69, 56, 105, -54, 125, -8, 30, 100, 47, -116, 77, 113, 101, -4, 108, 114, 115, 42};
                List asList = zj.a_2.T(new Integer[]{2, 4, 3, 2, 2, 3, 2, 3, 4, 2, 2, 4, 4, 2, 2});
                ArrayList arrayList = new ArrayList<>();
                int i = 0;
                int i1 = 0;
                int i2 = 0;
                // Walks bArr using the index returned by the helper, then jumps ahead by the next
                // step from asList while steps remain, stopping once the index reaches 56.
                while (i1 < 56) {
                    i1 = com.bytedance.sdk.component.utils.a_2.c(bArr[i1], arrayList, i1, 1);
                    if (i2 < asList.size()) {
                        i1 += ((Number) asList.get(i2)).intValue();
                        i2++;
                    }
                }
                String tag = new String(kj.u_2.p1(arrayList), nm.a_2.a);
                StringBuilder builder = new StringBuilder();
                // Decodes the message prefix.
                byte[] bArr2 = {102, 84, -34, 97, 68, -85, 105, 50, -69, 88, 108, -16, -71, -36, -4, 101, 59, -58, 100,
                        17, 44, 92, -38, 32, 62, -30, -38, 116, 111, 60, 111, -11, 99, 125, 102, 32, 14, -38, -127, 114,
                        -56, 51, -90, 36, 101, 62, 52, 103, -37, -48, -115, -64, 105, -14, -17, 54, -47, 115, -48, -80,
                        116, -48, -48, 101, -121, -4, -74, 114, 98, 106, -128, 12, 32, 29, -59, 100, -11, 43, 101, -83,
                        32, 127, 102, 91, 23, 97, -15, -106, -111, -52, 117, -121, -13, -30, -123, 108, -43, 41, -5, 10,
                        116, 65, -24, -11, 32, 16, -39, -98, 101, 99, -8, 41, 19, 55, 97, -116, -65, 108, 72, -95, 118,
                        108, -104, 74, -78, -65, 98, 69, -100, -62, 97, -7, 22, -112, 99, -15, -84, -102, 107, 107, -54,
                        12, -91, 32, 16, 120, -41};
                List asList2 = zj.a_2.T(new Integer[]{2, 2, 3, 4, 2, 4, 3, 2, 4, 3, 4, 2, 4, 4, 2, 2, 3, 4, 2, 2, 3,
                        2, 4, 4, 4, 3, 4, 4, 2, 3, 4, 3, 3, 3, 4, 3});
                ArrayList arrayList2 = new ArrayList<>();
                int i3 = 0;
                // Same skip-step walk over bArr2, ending once the index reaches 147.
                while (i < 147) {
                    i = com.bytedance.sdk.component.utils.a_2.c(bArr2[i], arrayList2, i, 1);
                    if (i3 < asList2.size()) {
                        i += ((Number) asList2.get(i3)).intValue();
                        i3++;
                    }
                }
                StringBuilder builderAppend = builder.append(new String(kj.u_2.p1(arrayList2), nm.a_2.a));
                // A null message becomes an empty string, so the logged text ends with the decoded
                // prefix alone.
                String message = registrationError.getMessage();
                Logger2.log(tag, 12, builderAppend.append(message == null ? "" : message).toString(), null);

                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                final bz.g1_2 receiver = new bz.g1_2(stateGate, 4);
                // registerReceiver sits outside any try, so an exception it throws propagates out
                // of start; the closer built next captures the context and the receiver.
                context.registerReceiver(receiver, intentFilter);
                registerDefaultNetworkCallbackObj = new FunctionHolder(new cq.h(14, context, receiver));
            }
            // By this point the object is a FunctionHolder from one of the two registration paths.
            close = (FunctionHolder) registerDefaultNetworkCallbackObj;
        }

        jj.b0_2 unit = jj.b0_2.a;
        if (close == null) {
            return unit;
        }
        // Only a successful registration reaches stateFlow; stop reads it back from there.
        this.stateFlow.l(null, close);

        return unit;
    }

    @Override
    public final Object stop(nj.c_2 continuation) {
        // Re-reads stateFlow until j accepts the read holder together with null, then works with
        // the holder from that last read. A null value, meaning start registered nothing or stop
        // already ran, invokes nothing.
        FunctionHolder functionHolder;
        tm.w1_2 state;
        do {
            state = this.stateFlow;
            functionHolder = (FunctionHolder) state.getValue();
        } while (!state.j(functionHolder, null));
        jj.b0_2 unit = jj.b0_2.a;
        if (functionHolder == null) {
            return unit;
        }
        ((xj.a_2) functionHolder.function).invoke();
        return unit;
    }
}
