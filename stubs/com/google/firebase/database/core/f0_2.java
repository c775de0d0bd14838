// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): the task
// that removes a value listener (d) registered at path b.
package com.google.firebase.database.core;

public final class f0_2 {
    public final Path b;
    public final Object d;

    public f0_2(Path b, Object d) {
        this.b = b;
        this.d = d;
    }
}
