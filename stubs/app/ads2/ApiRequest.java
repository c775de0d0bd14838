// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: a request to an API path of the ad server (config, install).
package app.ads2;

public class ApiRequest extends ConfigRequest {
    public final int method;

    public ApiRequest(String host, String path, Object body, int method, ConfigCallback callback) {
        super(host + path, body, callback);
        this.method = method;
    }
}
