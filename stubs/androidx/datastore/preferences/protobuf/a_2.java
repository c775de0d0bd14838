// Stand-in for an obfuscated helper class merged into this package by the app's shrinker: only
// e(), which app.dispatch5.DispatchLambda (kind 20) calls for a new event id.
package androidx.datastore.preferences.protobuf;

import java.util.UUID;

public final class a_2 {
    /** A new random UUID as text. */
    public static String e() {
        return UUID.randomUUID().toString();
    }
}
