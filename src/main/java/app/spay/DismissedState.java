/*
 * Single shared dialog state with no data, reached through INSTANCE.
 */
package app.spay;

public final class DismissedState extends DialogState {
   public static final DismissedState INSTANCE = new DismissedState();
}
