// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.game.GameEventHandler (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo;

import java.io.IOException;

/** Media that could not be parsed. */
public class s0 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public s0(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
