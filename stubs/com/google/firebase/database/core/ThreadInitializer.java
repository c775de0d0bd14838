// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.database.core;

/** Sets up the threads the database starts. */
public interface ThreadInitializer {
    void setName(Thread thread, String name);

    void setDaemon(Thread thread, boolean daemon);

    void setUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler handler);
}
