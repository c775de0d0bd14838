// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy;

public interface TJOfferwallDiscoverRequestListener {
    void requestFailure(TJError error);
}
