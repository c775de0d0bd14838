/*
 * Passes an orientation to the implementer as a plain int.
 */
package app.ads.bridge;

public interface OrientationController {
    void setOrientation(int orientation);
}
