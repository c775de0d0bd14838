// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: the event store; runs a task under its lock.
package persistence;

public interface EventStore {
    void runGuarded(Object task);
}
