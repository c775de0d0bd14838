/*
 * Three shared instances of one SpayUtils2 subtype, held in the separate static fields INSTANCE,
 * ErrorState and Stopped.
 */
package app.spay;

public final class LoadingState3 extends SpayUtils2 {
    public static final LoadingState3 INSTANCE = new LoadingState3();
    public static final LoadingState3 ErrorState = new LoadingState3();
    /** The screen stopped. */
    public static final LoadingState3 Stopped = new LoadingState3();

}
