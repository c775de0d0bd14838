/*
 * Null and zero-length strings count as empty. A string holding only a space does not, so " " is
 * not empty.
 */
package ru.melrano.mobile.clickstream.utils;

import androidx.annotation.Nullable;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(@Nullable String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable String value) {
        return !isEmpty(value);
    }
}
