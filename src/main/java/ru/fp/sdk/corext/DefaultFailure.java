package ru.fp.sdk.corext;

/**
 * Stateless implementation; INSTANCE can be shared because it holds no data.
 */
public final class DefaultFailure implements Failure2 {
    public static final DefaultFailure INSTANCE = new DefaultFailure();

    public DefaultFailure() {
    }
}
