/*
 * A SpayUtils value that keeps the given StateMarker as marker.
 */
package app.spay;

public final class ParamsHolder extends SpayUtils {

    public final StateMarker marker;

    public ParamsHolder(StateMarker params, OrderScreenInteractor reporter) {
        super();
        this.marker = params;
    }
}
