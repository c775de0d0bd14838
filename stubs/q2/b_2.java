// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package q2;

/** The mediation partner's name and versions sent with each ad request. */
public final class b_2 {
    public final String a;
    public final String b;
    public final String c;

    public b_2(String name, String sdkVersion, String adapterVersion, int flags) {
        a = name;
        b = sdkVersion;
        c = adapterVersion;
    }
}
