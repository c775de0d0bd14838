/*
 * Stateless CacheResult with no members of its own, shared through INSTANCE.
 */
package app.spay;

public final class DefaultProvider implements CacheResult {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
