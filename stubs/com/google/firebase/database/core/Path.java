// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): a path in
// the database.
package com.google.firebase.database.core;

public final class Path {
    public final String path;

    public Path(String path) {
        this.path = path;
    }
}
