/*
 * Stateless result shared through INSTANCE; with no equals override, matching is by identity.
 */
package app.spay;

public final class CancelledResult extends BaseResult {
    public static final CancelledResult INSTANCE = new CancelledResult();
}
