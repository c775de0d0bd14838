/*
 * Memberless BaseResult singleton, shared through INSTANCE and told apart only by its type.
 */
package app.spay;

public final class EmptyState6 extends BaseResult {
    public static final EmptyState6 INSTANCE = new EmptyState6();
}
