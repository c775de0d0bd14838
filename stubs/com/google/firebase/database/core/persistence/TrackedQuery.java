// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.database.core.persistence;

/** A query the local cache keeps track of; active while it is listened to. */
public final class TrackedQuery {
    public boolean active;
}
