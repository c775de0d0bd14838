/*
 * Callback with one no-argument method, onDone, that returns nothing.
 */
package ai.solver;

public interface DoneCallback {
    void onDone();
}
