// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.maticoo.sdk.video.guava;

/** A function from one value to another. */
public interface T {
    Object a(Object input);
}
