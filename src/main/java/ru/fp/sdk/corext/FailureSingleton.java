/*
 * A stateless Failure2 implementation shared through the static INSTANCE field.
 */
package ru.fp.sdk.corext;

public final class FailureSingleton implements Failure2 {
    public static final FailureSingleton INSTANCE = new FailureSingleton();
}
