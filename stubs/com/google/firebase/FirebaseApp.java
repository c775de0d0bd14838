// Stand-in for Firebase's app object (firebase-common, not served by any registry): the default app
// and the application context it was initialised with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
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
