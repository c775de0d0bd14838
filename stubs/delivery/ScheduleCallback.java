// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: told once an event is scheduled; a null error means scheduled.
package delivery;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
