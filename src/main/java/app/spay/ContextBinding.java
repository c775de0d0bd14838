/*
 * Holds a Config2 repository and a Tracker together and, as a ConstantsHolder, also carries the
 * DEFAULT constant.
 */
package app.spay;

import app.analytics.Tracker;
import app.device.Config2;

public final class ContextBinding implements ConstantsHolder {
    public final Config2 repository;
    public final Tracker tracker;

    public ContextBinding(Config2 repository, Tracker tracker) {
        this.repository = repository;
        this.tracker = tracker;
    }
}
