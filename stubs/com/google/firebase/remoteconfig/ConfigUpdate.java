// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
// this build reaches): the keys an update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
