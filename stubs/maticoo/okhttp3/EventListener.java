// Stand-in for the Maticoo SDK's relocated OkHttp (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package maticoo.okhttp3;

/** Told of the events of a call. */
public class EventListener {
    /** Makes the listener of each call. */
    public interface Factory {
        EventListener create(Call call);
    }

    /** The one listener serves every call. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
