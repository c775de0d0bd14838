/*
 * Holds one app.device.Config2, which is not the dependencies type of the same name.
 */
package app.adloader;

import app.device.Config2;

public final class FlowHolder {
    public final Config2 flow;

    public FlowHolder(Config2 flow) {
        this.flow = flow;
    }
}
