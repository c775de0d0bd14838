package cleanup;

/**
 * A cleanup that runs after a client has registered.
 */
public interface CleanupTask {
}
