// Stand-in for Firebase Sessions' subscriber registry (firebase-sessions, not served by any registry
// this build reaches): no subscriber is registered.
package com.google.firebase.sessions.api

interface SessionSubscriber {
    val isDataCollectionEnabled: Boolean
}

object FirebaseSessionsDependencies {
    suspend fun getRegisteredSubscribers(): Map<String, SessionSubscriber> = emptyMap()
}
