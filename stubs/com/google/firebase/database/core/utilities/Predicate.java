// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// app.util.ActionHandler and ui.CallbackHub use.
package com.google.firebase.database.core.utilities;

public interface Predicate<T> {
    boolean evaluate(T object);
}
