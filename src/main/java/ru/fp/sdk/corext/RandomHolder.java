package ru.fp.sdk.corext;

import java.security.SecureRandom;

/**
 * Shared secure random instance.
 */
public abstract class RandomHolder {
    /**
     * The secure random instance.
     */
    public static final SecureRandom random = new SecureRandom();

}
