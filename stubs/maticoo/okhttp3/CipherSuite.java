// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.MultiComparator uses.
package maticoo.okhttp3;

public final class CipherSuite {
    private CipherSuite() {
    }

    /** Orders cipher suite names ignoring their "TLS_" or "SSL_" prefix. */
    public static int a(String left, String right) {
        return strip(left).compareTo(strip(right));
    }

    private static String strip(String name) {
        return name.startsWith("TLS_") || name.startsWith("SSL_") ? name.substring(4) : name;
    }
}
