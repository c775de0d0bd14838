// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.database.core.utilities;

public interface Predicate {
    boolean evaluate(Object object);
}
