/*
 * Stateless result, exposed as the shared INSTANCE.
 */
package app.spay;

public final class EmptyState extends BaseResult {
    public static final EmptyState INSTANCE = new EmptyState();
}
