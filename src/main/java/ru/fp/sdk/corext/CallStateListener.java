package ru.fp.sdk.corext;

import android.telephony.PhoneStateListener;

/** SuspendHelper's call-state listener below API 31: each state goes to its events channel. */
public class CallStateListener extends PhoneStateListener {
    public final SuspendHelper helper;

    public CallStateListener(SuspendHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        helper.getChannels().getEvents().setValue(state);
    }
}
