// Stand-in for the fingerprint SDK's phone-state listener (API below 31).
package ru.fp.sdk.corext;

import android.telephony.PhoneStateListener;

public class CallStateListener extends PhoneStateListener {
}
