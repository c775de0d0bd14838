package loader;

/**
 * Builds a loader.
 */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
