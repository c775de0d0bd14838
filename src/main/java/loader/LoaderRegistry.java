package loader;

/**
 * The registry a loader factory may take further loaders from.
 */
public interface LoaderRegistry {
}
