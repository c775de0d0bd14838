// Stand-in for the transport internals of an SDK bundled in the app (renamed by its obfuscation;
// not served by any registry under these names): only the members app.cyviza.tasks.DispatchTask uses.
package rpc;

/** A connection handle; connect() opens it. */
public interface Handle {
    void connect();
}
