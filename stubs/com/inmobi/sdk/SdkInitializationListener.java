// Stand-in for the InMobi SDK (not served by any registry): only what app.dictionary.ui.DispatchTask (a merged
// runnable of the game) names.
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
