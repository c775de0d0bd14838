// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the session state store.
package app.ads2;

public class SessionStore {
}
