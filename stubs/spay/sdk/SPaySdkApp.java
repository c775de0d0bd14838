// Stand-in for the SPay SDK's public entry (SPaySdkApp; not served by any registry): the game does not
// set the SDK up, so it holds no component and the helpers lists load no icons.
package spay.sdk;

public final class SPaySdkApp {
    private static final SPaySdkApp INSTANCE = new SPaySdkApp();

    public static SPaySdkApp getInstance() {
        return INSTANCE;
    }

    public app.spay.AppComponent getSdkComponent() {
        return null;
    }
}
