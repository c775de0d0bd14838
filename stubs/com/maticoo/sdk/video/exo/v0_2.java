// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members app.callbacks' ActionDispatcher and SwitchedConsumer uses.
package com.maticoo.sdk.video.exo;

/** The player's event source. */
public class v0_2 {
}
