package app.dispatch5;

/**
 * A source of one result (or one error) for an Observer.
 */
public interface SingleSource {
    void subscribe(Observer observer);
}
