/*
 * Static null checks that return the reference unchanged, so they can be used inline, and throw
 * NullPointerException when it is null.
 */
package ru.melrano.mobile.clickstream.utils;

import androidx.annotation.NonNull;

public final class Preconditions {

    private Preconditions() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    @NonNull
    public static <T> T checkNotNull(T reference,
                                     @NonNull Object errorMessage) {
        if (reference == null) {
            // A null message becomes the text "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }
}
