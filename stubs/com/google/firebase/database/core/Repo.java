// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): the
// repository; nothing in this build registers a listener on it, so removing one changes nothing.
package com.google.firebase.database.core;

public final class Repo {
    public void removeEventCallback(EventRegistration registration) {
    }
}
