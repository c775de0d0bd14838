/*
 * Stateless shared INSTANCE that ChoiceClickListener sends as an event for index 0.
 */
package app.spay;

public final class PinState extends SpayUtils2 {
    public static final PinState INSTANCE = new PinState();
}
