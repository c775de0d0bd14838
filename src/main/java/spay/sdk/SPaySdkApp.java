package spay.sdk;

/**
 * The SDK's public entry. Its component is set when the host initializes the SDK (InitSdkCoroutine,
 * which stays out of the build with the SDK's object graph); until then it holds none, and the
 * helpers lists load no icons.
 */
public final class SPaySdkApp {
    private static final SPaySdkApp INSTANCE = new SPaySdkApp();

    private app.spay.AppComponent sdkComponent;

    public static SPaySdkApp getInstance() {
        return INSTANCE;
    }

    public app.spay.AppComponent getSdkComponent() {
        return sdkComponent;
    }
}
