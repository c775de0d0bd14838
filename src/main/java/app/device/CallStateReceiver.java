/*
 * Turns phone-state broadcasts into call events for a WriteContinuation listener. onReceive maps
 * the EXTRA_STATE string to a TelephonyManager state code. handleCallStateChange compares that
 * code with the previous one to tell incoming calls from outgoing ones and missed calls from
 * answered ones. lastState, inCall and lastChangeTime carry this history between broadcasts, so
 * one instance must receive the broadcasts in order.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

public final class CallStateReceiver extends BroadcastReceiver {
	public final BaseProvider listener;
	public boolean inCall;
	public Date lastChangeTime;
	public int lastState = TelephonyManager.CALL_STATE_IDLE;

	public CallStateReceiver(WriteContinuation listener) {
		this.listener = (BaseProvider) listener;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
			final int stateCode;
			String stateExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
			if (stateExtra != null) {
				if (stateExtra.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
					stateCode = TelephonyManager.CALL_STATE_OFFHOOK;
				} else if (stateExtra.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
					stateCode = TelephonyManager.CALL_STATE_RINGING;
				} else {
					stateCode = TelephonyManager.CALL_STATE_IDLE;
				}
			} else {
				// A missing extra is treated as idle, the same as any unrecognised value.
				stateCode = TelephonyManager.CALL_STATE_IDLE;
			}

			handleCallStateChange(stateCode);
		}
	}

	private void handleCallStateChange(int stateCode) {
		// A repeated broadcast with an unchanged state is ignored, so each transition fires at
		// most one callback.
		if (lastState != stateCode) {
			Date now = new Date();
			switch (stateCode) {
				case TelephonyManager.CALL_STATE_RINGING:
					inCall = true;
					lastChangeTime = now;
					((WriteContinuation) listener).onIncomingCallRinging(now);
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					lastChangeTime = now;
					// OFFHOOK right after RINGING means the ringing call was picked up; OFFHOOK
					// after IDLE means the user dialled out.
					if (lastState == TelephonyManager.CALL_STATE_RINGING) {
						inCall = true;
						//Incoming call answered
						((WriteContinuation) listener).onIncomingCallAnswered(now);
					} else {
						inCall = false;
						//Outgoing call started
						((WriteContinuation) listener).onOutgoingCallStarted(now);
					}
					break;
				case TelephonyManager.CALL_STATE_IDLE:
					// lastChangeTime here is when ringing or the call began, so a call that rings
					// and then goes idle reports the miss at the moment ringing started.
					if (lastState == TelephonyManager.CALL_STATE_RINGING) {
						//Ringing ended without pickup - a miss
						((WriteContinuation) listener).onMissedCall(lastChangeTime);
					} else if (inCall) {
						((WriteContinuation) listener).onIncomingCallEnded(lastChangeTime, now);
					} else {
						((WriteContinuation) listener).onOutgoingCallEnded(lastChangeTime, now);
					}
					break;
			}
			lastState = stateCode;
		}
	}
}
