/*
 * Memberless BaseResult singleton, shared through INSTANCE and told apart only by its type.
 */
package app.spay;

public final class LoadingState2 extends BaseResult {
    public static final LoadingState2 INSTANCE = new LoadingState2();
}
