/*
 * Fetches an advertising identifier and a tracking-limited flag by binding to an Android service
 * in another app package, waiting up to a caller-given timeout for its binder, then reading both
 * values through OpenIdService. fetchIdInfo runs one fetch at a time under the class lock, builds
 * a one-off fetcher and turns any failure into null. connect reuses the shared IdServiceConnection
 * when its queue already holds a binder and otherwise starts a new bind. queryIds then polls for
 * the binder and unbinds if none arrives in time.
 */
package sg.bigo.ads.common.identity;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import sg.bigo.ads.common.AdIdInfo;

final class HuaweiIdsFetcher {
    private final Context appContext;
    private final long timeoutMillis;

    private HuaweiIdsFetcher(Context context, long timeoutMillis) {
        this.appContext = context;
        this.timeoutMillis = timeoutMillis;
    }

    @Nullable
    public static AdIdInfo fetchIdInfo(Context context, long timeoutMillis) {
        try {
            // The class-wide lock stops two callers from binding the shared singleton connection
            // at the same moment.
            synchronized (HuaweiIdsFetcher.class) {
                return new HuaweiIdsFetcher(context, timeoutMillis).queryIds();
            }
        } catch (Throwable e) {
            // IdFetchException, RemoteException and any other failure all end here, so a null
            // result means the values could not be read.
            return null;
        }
    }

    @Nullable
    private synchronized AdIdInfo queryIds() throws RemoteException, IdFetchException {
        IdServiceConnection connect = connect(this.appContext);
        if (connect == null) {
            throw new IdFetchException();
        }
        // This blocks until onServiceConnected delivers a binder or the timeout passes; with a
        // timeoutMillis of 2000, it waits at most two seconds.
        OpenIdService pollBinder = connect.pollBinder(this.timeoutMillis, TimeUnit.MILLISECONDS);
        if (pollBinder == null) {
            // Unbinding resets the bound flag and clears the queue, so the next call binds again
            // instead of waiting on a dead binding.
            connect.unbind();
            throw new IdFetchException();
        }
        return new AdIdInfo(pollBinder.getOaid(), pollBinder.isTrackingLimited());
    }

    @Nullable
    private static IdServiceConnection connect(Context context) {
        IdServiceConnection idServiceConnection = IdServiceConnection.getInstance(context);
        // An empty queue means no live binder is held, so a bind is needed; otherwise the queued
        // binder is reused without binding.
        if (idServiceConnection.binderQueue.isEmpty()) {
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            boolean isBound;
            try {
                // The flag is set before bindService so that the unbind calls in the failure paths
                // below really call unbindService; flag 1 is BIND_AUTO_CREATE.
                idServiceConnection.bound = true;
                isBound = context.bindService(intent, idServiceConnection, 1);
            } catch (Exception e) {
                idServiceConnection.unbind();
                return null;
            } catch (Throwable th) {
                idServiceConnection.unbind();
                throw th;
            }
            if (isBound) {
                if (!isBound) {
                    idServiceConnection.unbind();
                }
                return idServiceConnection;
            }
            if (isBound) {
                return null;
            }
            // bindService returned false, so the connection is released and no binder will arrive.
            idServiceConnection.unbind();
            return null;
        }
        return idServiceConnection;
    }
}
