// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy.internal;

/** An offerwall discover request: the stand-in has no offers to find. */
public class k2_2 {
}
