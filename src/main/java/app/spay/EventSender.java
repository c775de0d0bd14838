package app.spay;

/** Where a screen's view model sends its one-off events for the session (see SpayStateImpl). */
public interface EventSender {
}
