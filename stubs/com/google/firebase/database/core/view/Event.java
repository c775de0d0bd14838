// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): an event
// raised to a listener.
package com.google.firebase.database.core.view;

public interface Event {
    void fire();
}
