/*
 * Holds one static AtomicBoolean, false at start, that threads can test and set atomically.
 */
package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ZoneInitState {

    public static final AtomicBoolean providersInitialized = new AtomicBoolean();
}
