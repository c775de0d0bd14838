/*
 * The single shared instance of a SpayUtils2 subtype with no fields of its own.
 */
package app.spay;

public final class InitialState2 extends SpayUtils2 {
    public static final InitialState2 INSTANCE = new InitialState2();

}
