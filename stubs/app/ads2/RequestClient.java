// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the request settings the config hands the HTTP client.
package app.ads2;

public class RequestClient {
    public Object requestSettings;
}
