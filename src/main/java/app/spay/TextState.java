/*
 * Wraps a plain message string as a SpayUtils2 value.
 */
package app.spay;

public final class TextState extends SpayUtils2 {
    public final String message;

    public TextState(String message) {
        this.message = message;
    }
}
