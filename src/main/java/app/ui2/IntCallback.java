/*
 * Single-method callback that receives one integer result.
 */
package app.ui2;

public interface IntCallback {
    void onResult(int result);
}
