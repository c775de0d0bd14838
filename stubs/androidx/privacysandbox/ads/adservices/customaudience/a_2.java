// Stand-in for a relocated helper of the device-fingerprint library (not served by any registry):
// the note an attribute leaves when its value is not available; the stand-in drops it.
package androidx.privacysandbox.ads.adservices.customaudience;

public final class a_2 {
    private a_2() {
    }

    public static void o(String reason) {
    }
}
