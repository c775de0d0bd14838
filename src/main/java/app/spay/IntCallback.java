/*
 * Single-method callback that receives one int value per event.
 */
package app.spay;

public interface IntCallback {
    void onEvent(int i);
}
