// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): the
// repository's list of registered listeners.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public final class Repo {
    public final List<EventRegistration> registrations = new ArrayList<>();

    public void addEventCallback(EventRegistration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    public void removeEventCallback(EventRegistration registration) {
        synchronized (registrations) {
            registrations.remove(registration);
        }
    }
}
