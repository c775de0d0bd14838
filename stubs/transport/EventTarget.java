// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: where an event goes: the backend's name.
package transport;

public class EventTarget {
    public final String backendName;

    public EventTarget(String backendName) {
        this.backendName = backendName;
    }
}
