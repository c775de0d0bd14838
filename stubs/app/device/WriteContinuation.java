// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// what a phone-call attribute hears from app.device.CallStateReceiver.
package app.device;

import java.util.Date;

public interface WriteContinuation {
    void onIncomingCallRinging(Date start);

    void onIncomingCallAnswered(Date start);

    void onOutgoingCallStarted(Date start);

    void onMissedCall(Date start);

    void onIncomingCallEnded(Date start, Date end);

    void onOutgoingCallEnded(Date start, Date end);
}
