// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.idsync.internal.model;

/** The settings of one id-sync request. */
public class RequestConfig {
}
