// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): a
// listener registered on a query.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public final QuerySpec spec;

    protected EventRegistration(QuerySpec spec) {
        this.spec = spec;
    }
}
