// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
// this build reaches): an update that a ConfigUpdateListener is handed.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
