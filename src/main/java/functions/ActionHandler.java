package functions;

/**
 * An action without arguments, run when a stream completes.
 */
public interface ActionHandler {
    void run() throws Exception;
}
