// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions; a host service, stood in by
// decision; its callers name members the real library keeps internal, such as i): the members
// app.payment.SuspendTask kinds 4 and 5 use. Sessions stay disabled.
package com.google.firebase.sessions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.settings.SessionsSettings

class FirebaseSessions(val firebaseApp: FirebaseApp, val settings: SessionsSettings)

open class SessionsActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** The app-deleted listener that holds the lifecycle callbacks. */
class i(val callbacks: SessionsActivityLifecycleCallbacks) : FirebaseApp.LifecycleEventListener {
    override fun onDeleted() {}
}
