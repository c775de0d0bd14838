// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: the scheduler of events: its registered backends by name and its store's guard.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.Backend;
import guards.Guard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public final Guard guard;

    public EventScheduler(Guard guard) {
        this.guard = guard;
    }
}
