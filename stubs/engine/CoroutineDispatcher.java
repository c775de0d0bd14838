// Stand-in for a merged lambda of the one-device-token storage SDK (not served by any registry):
// the helper its preferences holder is built with; only the construction is called.
package engine;

public final class CoroutineDispatcher {
    public final int kind;

    public CoroutineDispatcher(int kind) {
        this.kind = kind;
    }
}
