// Stand-in for Google's datatransport runtime internals (the library on the class path keeps them private), written from
// their caller app.dictionary.ui.DispatchTask: a backend that adds its fields to an event before it is stored.
package decorators;

import transport.EventRecord;

public interface EventDecorator {
    EventRecord decorate(EventRecord event);
}
