// Stand-in for the transport internals of an SDK bundled in the app (renamed by its obfuscation;
// not served by any registry under these names): only the members app.cyviza.tasks.DispatchTask uses.
package limits;

/** A value read from a growing limit, and that limit (a GrowingLimit of the caller's package). */
public final class LimitCheck {
    public final Object limit;
    public final long value;

    public LimitCheck(Object limit, long value) {
        this.limit = limit;
        this.value = value;
    }
}
