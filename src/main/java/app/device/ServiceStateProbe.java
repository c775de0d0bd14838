/*
 * Fetches the device's telephony ServiceState by subscribing to updates for a short time and
 * waiting up to one second for one to arrive. fetchServiceState reuses a value less than a second
 * old. Otherwise it starts a dedicated handler thread, registers a TelephonyCallback on API 31 and
 * later or posts a PhoneStateListener registration before that, blocks on a latch, and removes the
 * subscription through stopListening. The result is whatever lastServiceState holds when the wait
 * ends, so the listener side must store it and release the latch.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.welritec.di.DispatchAdapter;

public final class ServiceStateProbe {
    public final Context context;
    public final TelephonyManager telephony;
    public ServiceState lastServiceState;
    public long lastUpdateTime;
    public boolean listening;
    public HandlerThread listenerThread;
    public Handler handler;
    public CountDownLatch latch;
    public static final HashSet REQUIRED_PERMISSIONS = CacheStore.setOf(new PermissionType[]{PermissionType.READ_PHONE_STATE, PermissionType.ACCESS_COARSE_LOCATION});
    public ServiceStateListener phoneStateListener;
    public ServiceStateTracker telephonyCallback;

    public ServiceStateProbe(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephony = telephonyManager;
    }

    public final ServiceState fetchServiceState() {
        ServiceState cached = null;
        // Cache window: a state stored at time t is reused until t + 1000 ms, so a state stored at
        // 5000 ms and requested at 5800 ms is returned without subscribing.
        if (this.lastServiceState != null && this.lastUpdateTime + 1000L > System.currentTimeMillis()) {
            cached = this.lastServiceState;
        }
        // SIM state 1 is SIM_STATE_ABSENT; with no SIM and no fresh cache, the method returns the
        // null cached value without subscribing.
        if (cached == null && this.telephony.getSimState() != 1) {
            // Each fetch gets a new latch, created before registration so that an early callback
            // counts down this fetch's latch.
            this.latch = new CountDownLatch(1);
            ServiceStateProbe serviceStateProbe = this;
            synchronized (serviceStateProbe) {
                // Set under the object's lock, which stopListening also holds, so the flag, thread
                // and handler are seen together.
                this.listening = true;
                this.listenerThread = new HandlerThread("PhoneStateListener");
                this.listenerThread.start();
                this.handler = new Handler(this.listenerThread.getLooper());
                if (Build.VERSION.SDK_INT >= 31) {
                    this.telephonyCallback = TelephonyCallbacks.registerCallback(this.telephony, new androidx.browser.customtabs.c_2(this.handler, 0), new DispatchAdapter(this, 17));
                } else {
                    this.handler.post(new PhoneStateListenerTask(this, 0));
                }
            }
            try {
                // The wait ends after one second at most; a timeout or an interruption still leads
                // to teardown, and the stored state is returned, which may be null or older.
                this.latch.await(1000L, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException interruptedException) {
                // fall through with whatever state arrived before the interruption
            }
            this.stopListening();
            return this.lastServiceState;
        }
        return cached;
    }

    public final synchronized void stopListening() {
        if (this.listening) {
            this.listening = false;
            // On API 31 and later the callback is removed directly and the thread quits here;
            // before that, detaching is posted to the listener thread, which quits after removing
            // the listener.
            if (Build.VERSION.SDK_INT >= 31) {
                TelephonyCallbacks.unregisterCallback(this.telephony, this.telephonyCallback);
                this.telephonyCallback = null;
                this.listenerThread.quitSafely();
            } else {
                this.handler.post(new PhoneStateListenerTask(this, 1));
            }
        }
    }
}
