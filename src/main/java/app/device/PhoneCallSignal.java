/*
 * Tracks phone call activity for one of two provider values chosen by kind. The on... callbacks
 * record a state code and the event time, and startListening registers a CallStateReceiver for
 * PHONE_STATE broadcasts that is given this object. readValue combines the remembered state with
 * the current AudioManager mode and a 15-minute window on timestamp, and it writes both fields
 * back. stopListening, also run from finalize, unregisters the receiver.
 */
package app.device;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;

import zone.bi.mobile.fingerprint.api.a_2;

public final class PhoneCallSignal extends BaseProvider implements StoredRecord, WriteContinuation {
    /**
     * The constructor maps 1 to PhoneCallState and any other value to PhoneCallDirection. Each
     * switch below runs case 0 only for 0 and the default branch otherwise.
     */
    public final int kind;
    /**
     * For kind 0, incoming callbacks store 1 and outgoing ones store 2. For kind 1, end and missed
     * events store 0, an answer stores 1, and ringing or an outgoing start stores 2.
     */
    public int state;
    public final Context context;
    public CallStateReceiver receiver;
    /**
     * Time of the last callback, or of the last readValue that found call audio. It anchors the
     * 15-minute window and is null until either happens.
     */
    public Date timestamp;

    public PhoneCallSignal(Context context, int kind) {
        super(kind == 1 ? a_2.PhoneCallState : a_2.PhoneCallDirection);
        this.kind = kind;
        if (kind != 1) {
            this.state = 0;
        }
        this.context = context;
    }

    /**
     * Kind 0 keeps code 1 and kind 1 returns to 0. Both use the connected time, not the ringing
     * time.
     */
    @Override
    public final void onIncomingCallEnded(Date ringingTime, Date connectedTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = connectedTime;
                this.state = 1;
                break;
            default:
                this.state = 0;
                this.timestamp = connectedTime;
                break;
        }
    }

    /**
     * Both kinds store 1 at the connect time.
     */
    @Override
    public final void onIncomingCallAnswered(Date connectedTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = connectedTime;
                this.state = 1;
                break;
            default:
                this.state = 1;
                this.timestamp = connectedTime;
                break;
        }
    }

    /**
     * Kind 0 stores 2 and kind 1 returns to 0. The dialing time, not the idle time, becomes the
     * timestamp.
     */
    @Override
    public final void onOutgoingCallEnded(Date idleTime, Date dialingTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = dialingTime;
                this.state = 2;
                break;
            default:
                this.state = 0;
                this.timestamp = dialingTime;
                break;
        }
    }

    /**
     * A missed call counts as incoming (1) for kind 0 and as a return to 0 for kind 1.
     */
    @Override
    public final void onMissedCall(Date idleTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = idleTime;
                this.state = 1;
                break;
            default:
                this.state = 0;
                this.timestamp = idleTime;
                break;
        }
    }

    /**
     * Both kinds store 2.
     */
    @Override
    public final void onOutgoingCallStarted(Date ringingTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = ringingTime;
                this.state = 2;
                break;
            default:
                this.state = 2;
                this.timestamp = ringingTime;
                break;
        }
    }

    /**
     * Kind 1 stores 2 here, the same code as an outgoing start, so its state alone cannot tell the
     * two apart.
     */
    @Override
    public final void onIncomingCallRinging(Date ringingTime) {
        switch (this.kind) {
            case 0:
                this.timestamp = ringingTime;
                this.state = 1;
                break;
            default:
                this.state = 2;
                this.timestamp = ringingTime;
                break;
        }
    }

    /**
     * Without READ_PHONE_STATE nothing is registered and no error is raised. An existing receiver
     * is unregistered first, so repeated calls keep at most one registered.
     */
    @Override
    public final void startListening() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    if (this.receiver != null) {
                        stopListening();
                    }
                    CallStateReceiver callStateReceiver = new CallStateReceiver(this);
                    this.receiver = callStateReceiver;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.PHONE_STATE");
                    context.registerReceiver(callStateReceiver, intentFilter);
                    break;
                }
                break;
            default:
                Context context2 = this.context;
                if (PermissionUtils.hasPermission(context2, "android.permission.READ_PHONE_STATE")) {
                    if (this.receiver != null) {
                        stopListening();
                    }
                    CallStateReceiver callStateReceiver2 = new CallStateReceiver(this);
                    this.receiver = callStateReceiver2;
                    IntentFilter intentFilter2 = new IntentFilter();
                    intentFilter2.addAction("android.intent.action.PHONE_STATE");
                    context2.registerReceiver(callStateReceiver2, intentFilter2);
                    break;
                }
                break;
        }
    }

    /**
     * Can be called when nothing is registered. The field is cleared either way, so a later
     * startListening starts fresh.
     */
    @Override
    public final void stopListening() {
        switch (this.kind) {
            case 0:
                CallStateReceiver callStateReceiver = this.receiver;
                if (callStateReceiver != null) {
                    this.context.unregisterReceiver(callStateReceiver);
                }
                this.receiver = null;
                break;
            default:
                CallStateReceiver callStateReceiver2 = this.receiver;
                if (callStateReceiver2 != null) {
                    this.context.unregisterReceiver(callStateReceiver2);
                }
                this.receiver = null;
                break;
        }
    }

    /**
     * Unregisters a receiver that is still registered when the object is collected. The finally
     * block makes super.finalize run even if unregistering throws.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
            default:
                try {
                    stopListening();
                    break;
                } finally {
                    super.finalize();
                }
        }
    }

    @Override
    public final Serializable readValue() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                int result = 0;
                int current;
                if (audioManager != null) {
                    // Mode 1 (MODE_RINGTONE) reads as incoming. Modes 2 to 6 (MODE_IN_CALL and the
                    // later call or communication modes) use the recorded direction when
                    // READ_PHONE_STATE is held and a direction is known, and fall back to 1
                    // otherwise. Any other mode, such as MODE_NORMAL, gives 0.
                    switch (audioManager.getMode()) {
                        case 1:
                            current = 1;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                                current = this.state;
                                if (current != 0) {
                                    break;
                                }
                            }
                            current = 1;
                            break;
                        default:
                            current = 0;
                            break;
                    }
                } else {
                    current = 0;
                }
                // Each read during call audio refreshes timestamp. Example: an outgoing call whose
                // last call-mode read was 10 minutes ago still returns 2, and at 16 minutes it
                // returns 0. A null timestamp returns the stored state, which stays 0 until
                // something sets it.
                if (current != 0) {
                    this.timestamp = new Date();
                    result = current;
                } else {
                    Date date = this.timestamp;
                    // the last known state is kept for 15 minutes after the last call event
                    if (date == null || date.getTime() + 900000L >= System.currentTimeMillis()) {
                        result = this.state;
                    }
                }
                // Only nonzero results are stored. An expired window therefore returns 0 but keeps
                // the old direction, and the next call-mode read with permission reuses it unless
                // a callback has changed it.
                if (result != 0) {
                    this.state = result;
                }
                return result;
            }
            default: {
                Context context2 = this.context;
                AudioManager audioManager2 = (AudioManager) context2.getSystemService("audio");
                int result = 0;
                int current;
                if (audioManager2 != null) {
                    // Here mode 1 gives 1 and modes 2 to 6 give 2, without looking at the
                    // callbacks.
                    switch (audioManager2.getMode()) {
                        case 1:
                            current = 1;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            current = 2;
                            break;
                        default:
                            current = 0;
                            break;
                    }
                } else {
                    current = 0;
                }
                // Without call audio: if state is 0 and timestamp is under 15 minutes old, the
                // result is 3 whatever the permission. Otherwise the permission returns the
                // recorded state, and without it a recent timestamp gives 3 and an old or missing
                // one gives 0. Example: a call that ended 5 minutes ago returns 3, and 20 minutes
                // later it returns 0.
                if (current != 0) {
                    this.timestamp = new Date();
                    result = current;
                } else if (this.state != 0 || this.timestamp == null
                        || System.currentTimeMillis() >= this.timestamp.getTime() + 900000L) {
                    if (PermissionUtils.hasPermission(context2, "android.permission.READ_PHONE_STATE")) {
                        result = this.state;
                    } else if (this.timestamp != null
                            && System.currentTimeMillis() < this.timestamp.getTime() + 900000L) {
                        result = 3;
                    }
                } else {
                    result = 3;
                }
                // 3 is returned but never stored, so state keeps the last real code. Any other
                // result, 0 included, overwrites it.
                if (result != 3) {
                    this.state = result;
                }
                return result;
            }
        }
    }
}
