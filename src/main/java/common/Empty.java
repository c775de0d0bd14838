package common;

/**
 * The value of a result that carries nothing.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
