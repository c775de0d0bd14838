package com.bumptech.glide;

/**
 * Argument checks of the dependency graph.
 */
public class e extends TopPlayersDialog {

    /** The value itself; null is an error reported with the message. */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
