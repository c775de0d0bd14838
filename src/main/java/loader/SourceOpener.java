package loader;

/**
 * Opens the source a SourceLoader reads.
 */
public interface SourceOpener {
}
