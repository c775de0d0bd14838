/*
 * Two shared stateless instances of the same type, FIRST and SECOND.
 */
package app.spay;

public final class PairedState extends SpayUtils2 {
    public static final PairedState FIRST = new PairedState();
    public static final PairedState SECOND = new PairedState();
}
