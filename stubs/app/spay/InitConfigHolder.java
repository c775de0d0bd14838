// Stand-in for the SPay SDK (not served by any registry): the SDK's holder of the host app's init config (null before init).
package app.spay;

import spay.sdk.api.SPaySdkInitConfig;

public final class InitConfigHolder implements npi.spay.d {
    public SPaySdkInitConfig config;
}
