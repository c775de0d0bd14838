// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the app id and signature the SDK was started with.
package app.ads2;

public final class CoreConfig {
    public static String _appId;
    public static String _appSignature;

    private CoreConfig() {
    }
}
