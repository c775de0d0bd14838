// Stand-in for Google's datatransport CCT backend internals (the library on the class path keeps them
// package-private): only the members that app.callbacks.MultiTypeHandler (a merged callback) uses.
package flow;

/** One request of the backend: where it goes, its API key and the body. */
public final class FlowOwner {
    public final Object url;
    public final Object requestBody;
    public final Object apiKey;

    public FlowOwner(Object url, Object requestBody, Object apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
