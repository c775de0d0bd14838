// Stand-in for Firebase Sessions (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.google.firebase.sessions;

import java.util.ArrayList;
import java.util.List;

/** Logs session events through the data transport; the stand-in keeps them in memory. */
public final class EventGDTLogger {
    public final List<SessionEvent> logged = new ArrayList<>();

    /** Logs the event and gives the bytes of its encoding. */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        logger.logged.add(event);
        return String.valueOf(event.sessionId).getBytes();
    }
}
