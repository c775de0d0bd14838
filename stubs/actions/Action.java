// Stand-in for the transport internals of an SDK bundled in the app (renamed by its obfuscation;
// not served by any registry under these names): only the members app.cyviza.tasks.DispatchTask uses.
package actions;

public interface Action {
    void perform(Object value);
}
