// Stand-in for the IronSource LevelPlay SDK (not served by any registry), written from its caller
// app.nativead.NativeAdRunnable: the info of a loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
