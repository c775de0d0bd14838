// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): why the SDK did not start (1 invalid ids or permissions, 2 network, 3 server).
package adevents;

public class StartError {
    public final int code;
    public final Exception exception;

    public StartError(int code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }
}
