package ru.fp.sdk.corext;

/**
 * Stateless implementation; INSTANCE can be shared because it holds no data.
 */
public final class EmptyTokenSource implements TokenSource {
    public static final EmptyTokenSource INSTANCE = new EmptyTokenSource();

    public EmptyTokenSource() {
    }
}
