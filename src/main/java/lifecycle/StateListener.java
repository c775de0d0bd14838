package lifecycle;

/**
 * Something that reports whether it is open and can be shut down. ai.solver.EventSerializer
 * answers it.
 */
public interface StateListener {
    boolean isOpen();

    void shutdown();
}
