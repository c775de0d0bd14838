/*
 * A coroutine body that sets the enabled flag of the ItemStore reached through a NetworkMonitor,
 * in one of three modes chosen at construction. Mode 0 reads the current connectivity state
 * through the monitor's context and copies it into the store. Mode 1 sets the flag to false, and
 * any other mode sets it to true. Both create and invoke build a fresh instance with the same
 * monitor and mode.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkMonitorLambda extends SuspendLambda implements Function2 {
    public final NetworkMonitor monitor;
    /**
     * Modes 0 and 1 each select their own branch; every other value acts as mode 2 in create,
     * invoke and invokeSuspend.
     */
    public final int mode;

    public NetworkMonitorLambda(NetworkMonitor networkMonitor, Continuation continuation2, int i) {
        this.mode = i;
        this.monitor = networkMonitor;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation22) {
        switch (this.mode) {
            case 0:
                return new NetworkMonitorLambda(this.monitor, continuation22, 0);
            case 1:
                return new NetworkMonitorLambda(this.monitor, continuation22, 1);
            default:
                return new NetworkMonitorLambda(this.monitor, continuation22, 2);
        }
    }

    /**
     * The scope argument is unused. The body runs at once on a new instance, its result is
     * discarded, and Unit is returned in every mode.
     */
    @Override
    public final Object invoke(Object object, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                new NetworkMonitorLambda(this.monitor, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new NetworkMonitorLambda(this.monitor, continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new NetworkMonitorLambda(this.monitor, continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure; with the Unit passed from
                // invoke it returns normally.
                ResultKt.throwOnFailure(obj);
                NetworkMonitor networkMonitor = this.monitor;
                Context appContext = ((ContextHolder) networkMonitor.contextHolder).context;
                Object systemService;
                // CancellationException is rethrown so that coroutine cancellation still
                // propagates. Any other error becomes a Result.Failure, which the code below
                // treats as having no manager.
                try {
                    systemService = (ConnectivityManager) appContext.getSystemService("connectivity");
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    systemService = new Result.Failure(e);
                }
                boolean failed = systemService instanceof Result.Failure;
                Boolean bool = null;
                ConnectivityManager manager = (ConnectivityManager) (failed ? null : systemService);
                // A missing manager or a null getActiveNetworkInfo result leaves bool null, so the
                // store is not touched and keeps its previous flag.
                if (manager != null) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        bool = Boolean.valueOf(activeNetworkInfo.isConnected());
                    }
                }
                // Only a known connection state is written: true when the active network reports
                // it is connected, and false when a network exists but is not connected.
                if (bool != null) {
                    ((ItemStore) networkMonitor.scope.getValue()).setEnabled(bool.booleanValue());
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((ItemStore) this.monitor.scope.getValue()).setEnabled(false);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ((ItemStore) this.monitor.scope.getValue()).setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
