// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): the raiser
// of listener events and its logger.
package com.google.firebase.database.core.view;

import com.google.firebase.database.logging.LogWrapper;

public final class EventRaiser {
    public final LogWrapper logger;

    public EventRaiser(LogWrapper logger) {
        this.logger = logger;
    }
}
