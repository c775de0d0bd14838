// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy;

/** A pending request of the SDK: it ends with an error or hands its handler the request. */
public class c0_2 {
    public TJError error;

    /** Ends the request with the error. */
    public void a(TJError error) {
        this.error = error;
    }

    /** Tells the handler that the request has finished. */
    public void a(TJTaskHandler handler) {
        handler.onComplete(this);
    }

    /** Ends the request without an error (app.ui2.DispatchTask kind 11). */
    public void a() {
        this.error = null;
    }
}
