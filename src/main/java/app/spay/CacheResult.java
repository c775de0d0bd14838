package app.spay;

/**
 * Marks the modes of a cached card-list result.
 */
public interface CacheResult {
}
