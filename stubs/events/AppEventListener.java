// Stand-in for an SDK listener (not served by any registry): told of a failure; only the member
// app.cyviza.listeners.ActivityCallbacks implements.
package events;

public interface AppEventListener {
    void a(Exception exc);
}
