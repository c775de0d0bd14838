// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): a value
// listener's registration.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public final class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final Object eventListener;

    public ValueEventRegistration(Repo repo, Object eventListener, QuerySpec spec) {
        super(spec);
        this.repo = repo;
        this.eventListener = eventListener;
    }
}
