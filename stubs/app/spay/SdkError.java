// Stand-in for an exception of the bundled payment SDK (not in the tree): the one
// app.cyviza.listeners.ActivityCallbacks throws.
package app.spay;

public class SdkError extends RuntimeException {
    public SdkError(String message) {
        super(message);
    }
}
