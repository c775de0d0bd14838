// Stand-in for the transport internals of an SDK bundled in the app (renamed by its obfuscation;
// not served by any registry under these names): only the members app.cyviza.tasks.DispatchTask uses.
package lifecycle;

/** Something whose state a delegate keeps; update() brings the delegate up to date. */
public class Owner {
    public interface Delegate {
        void update();
    }

    public Delegate delegate;
}
