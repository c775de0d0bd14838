/*
 * Single shared dialog state with no data, reached through INSTANCE.
 */
package app.spay;

public final class NoneState extends DialogState {
   public static final NoneState INSTANCE = new NoneState();
}
