/*
 * Single no-argument close callback for implementers.
 */
package app.ads.bridge;

public interface CloseListener {
    void close();
}
