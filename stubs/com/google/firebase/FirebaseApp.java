// Stand-in for Firebase's app object (firebase-common; Firebase is a host service, stood in by
// decision): nothing in this build initialises the default app, so getInstance refuses as the real
// one does then.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Told when the app is deleted (Firebase Sessions). */
    public interface LifecycleEventListener {
        void onDeleted();
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
    }
}
