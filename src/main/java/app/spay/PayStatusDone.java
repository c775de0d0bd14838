/*
 * Single shared UiEvent with no data, reached through INSTANCE.
 */
package app.spay;

public final class PayStatusDone extends UiEvent {
    public static final PayStatusDone INSTANCE = new PayStatusDone();
}
