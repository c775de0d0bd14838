/*
 * Memberless ScreenState singleton, shared through INSTANCE and told apart only by its type.
 */
package app.spay;

public final class ProcessingState extends ScreenState {
    public static final ProcessingState INSTANCE = new ProcessingState();
}
