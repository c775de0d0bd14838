package app.device;

/**
 * Parameters of an authorization hand-off, of the given kind.
 */
public final class AuthParams {

    public final int kind;

    public AuthParams(int kind) {
        this.kind = kind;
    }
}
