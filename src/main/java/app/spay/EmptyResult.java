package app.spay;

/**
 * Fieldless singleton; compare against INSTANCE by identity.
 */
public final class EmptyResult extends SpayUtils2 {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
