package app.cyviza.tasks;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/** A named limit that DispatchTask kind 14 doubles when a check finds it reached. */
public final class GrowingLimit {
    public static final Logger logger = Logger.getLogger(GrowingLimit.class.getName());

    public final String name;
    public final AtomicLong value;

    public GrowingLimit(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
