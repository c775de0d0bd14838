/*
 * Passes a single service-state update on to the ServiceStateProbe held by a DispatchAdapter.
 */
package app.device;

import android.telephony.ServiceState;

import app.welritec.di.DispatchAdapter;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateTracker extends ServiceStateCallback implements TelephonyCallbacks {
    public final DispatchAdapter holder;

    public ServiceStateTracker(DispatchAdapter dispatchAdapter) {
        this.holder = dispatchAdapter;
    }

    /**
     * Stores the state and its arrival time, then stops listening so that one update is taken per
     * registration. Counting down the latch last lets a thread waiting on it see both stored
     * values. The cast throws if target is not a ServiceStateProbe.
     */
    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        ServiceStateProbe serviceStateProbe = (ServiceStateProbe) this.holder.target;
        serviceStateProbe.lastServiceState = serviceState;
        serviceStateProbe.lastUpdateTime = System.currentTimeMillis();
        serviceStateProbe.stopListening();
        CountDownLatch countDownLatch = serviceStateProbe.latch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }
}
