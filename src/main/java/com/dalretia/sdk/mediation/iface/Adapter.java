/*
 * Declares the destroy, pause and resume lifecycle calls shared by banner and interstitial
 * adapters.
 */
package com.dalretia.sdk.mediation.iface;

public interface Adapter {
	public void onDestroy();
	public void onPause();
	public void onResume();
}
