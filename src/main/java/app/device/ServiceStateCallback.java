/*
 * Joins TelephonyCallback with its ServiceStateListener, so subclasses only implement
 * onServiceStateChanged.
 */
package app.device;

import android.telephony.TelephonyCallback;

public abstract class ServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
}
