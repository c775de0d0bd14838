package sp;

/**
 * Takes one value (a stream's result or error), as app.ui2.ResultHandler's accept.
 */
public interface ResultConsumer {
    void accept(Object value);
}
