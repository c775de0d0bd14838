// Stand-in for the SPay SDK (not served by any registry): the host app's init config; only the logging and outside-touch switches are read here.
package spay.sdk.api;

public class SPaySdkInitConfig {
    public boolean enableLogging;
    public boolean enableOutsideTouchCancelling;
}
