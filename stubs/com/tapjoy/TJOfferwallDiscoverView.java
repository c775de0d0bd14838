// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy;

/** The offerwall discover view: it keeps the address of the content it was asked to show. */
public class TJOfferwallDiscoverView {
    public String url;

    /** Loads the content at the address. */
    public void a(String url) {
        this.url = url;
    }

    /** Loads the content again at the last address (app.ui2.DispatchTask kind 10). */
    public void a() {
        a(url);
    }
}
