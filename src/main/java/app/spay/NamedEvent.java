package app.spay;

/**
 * An analytics event of the pay SDK, with the name it is reported under.
 */
public interface NamedEvent {
    String getEventName();
}
