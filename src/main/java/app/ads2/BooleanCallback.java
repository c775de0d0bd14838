/*
 * Single-method callback that hands a yes-or-no outcome back to its caller.
 */
package app.ads2;

public interface BooleanCallback {
    void onResult(boolean result);
}
