/*
 * Reports how many whole seconds the source has read CONNECTED without a break. The count starts
 * at the first read that saw CONNECTED, not at the connection itself.
 */
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

public final class RdpDurationSignal extends BaseProvider {
    public long startMillis;
    public boolean active;
    public final RdpStateSignal source;

    public RdpDurationSignal(RdpStateSignal rdpFlag) {
        super(a_2.RdpConnectionDuration);
        this.source = rdpFlag;
    }

    @Override
    public final Serializable readValue() {
        // The first CONNECTED read starts the clock and returns 0, and a read 90.5 s later returns
        // 90. Any other state resets the count, so the next CONNECTED starts over.
        if (source.readValue().equals(RdpStateSignal.CONNECTED)) {
            if (active) {
                return Integer.valueOf((int) ((System.currentTimeMillis() - startMillis) / 1000));
            }
            active = true;
            startMillis = System.currentTimeMillis();
        } else {
            active = false;
            startMillis = 0L;
        }
        return 0;
    }
}
