// Stand-in for a Mad SDK type (not served by any registry), written from its callers (BaseFloatingLayout): the
// events a floating banner reports to its layout.
package com.mad.ad;

public interface Callback {
    void onReady();

    void onHide();

    void onDismiss();

    void onShow();

    void onRestore();

    void onClosed();

    boolean isCloseable();
}
