/*
 * Stores a service-state update in its ServiceStateProbe, records the time, stops listening and
 * releases any thread waiting on the probe's latch. The state and time are written before
 * countDown, so a thread released by the latch sees both.
 */
package app.device;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateListener extends PhoneStateListener {
	public final ServiceStateProbe probe;

	public ServiceStateListener(ServiceStateProbe probe) {
		this.probe = probe;
	}

	@Override
	public final void onServiceStateChanged(ServiceState s) {
		ServiceStateProbe p = this.probe;
		p.lastServiceState = s;
		p.lastUpdateTime = System.currentTimeMillis();
		p.stopListening();
		CountDownLatch latch = p.latch;
		if (latch != null) {
			latch.countDown();
		}
	}
}
