// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.RequestBuilder): extra fields the mediation adds to a request.
package q2;

public interface ExtrasSource {
    Object collect();
}
