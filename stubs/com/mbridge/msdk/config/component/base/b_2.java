// Stand-in for the Mintegral (mbridge) SDK internals (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.mbridge.msdk.config.component.base;

/** A config component handed to a pipeline. */
public class b_2 {
}
