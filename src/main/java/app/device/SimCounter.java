/*
 * Counts SIM slots whose card is present, counting cards locked by PIN, PUK or network lock as
 * present alongside ready ones.
 */
package app.device;

import android.os.Build;
import android.telephony.TelephonyManager;

public abstract class SimCounter {

	/**
	 * Counts the number of SIM slots holding a card.
	 *
	 * @param telephonyManager an instance of TelephonyManager service
	 * @return the number of occupied slots
	 */
	public static int countActiveSims(TelephonyManager telephonyManager) {
		int phoneCount;
		// From Android R the supported modem count is read; earlier versions use the phone count.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			phoneCount = telephonyManager.getSupportedModemCount();
		} else {
			phoneCount = telephonyManager.getPhoneCount();
		}

		// Per-slot SIM state needs Android O; before that only the default slot is checked, so the
		// result is at most 1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			int i = 0;
			for (int j = 0; j < phoneCount; j++) {
				int state = telephonyManager.getSimState(j);
				switch (state) {
					case TelephonyManager.SIM_STATE_PIN_REQUIRED:
					case TelephonyManager.SIM_STATE_PUK_REQUIRED:
					case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
					case TelephonyManager.SIM_STATE_READY:
						i++;
						break;
					// Any other state, such as absent or unknown, is not counted.
					default:
						break;
				}
			}
			return i;
		} else {
			int state = telephonyManager.getSimState();
			switch (state) {
				case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				case TelephonyManager.SIM_STATE_READY:
					return 1;
				default:
					return 0;
			}
		}
	}
}
