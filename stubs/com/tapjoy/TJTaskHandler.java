// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy;

/** Told when a task of the SDK has finished, with its result. */
public interface TJTaskHandler {
    void onComplete(Object result);
}
