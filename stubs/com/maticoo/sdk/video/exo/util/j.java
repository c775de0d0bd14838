// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.game.GameEventHandler (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.util;

/** An event handed to one listener. */
public interface j {
    void a(Object listener);
}
