// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: one event to send.
package transport;

public class EventRecord {
}
