// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
// this build reaches): ends a listener's registration.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
