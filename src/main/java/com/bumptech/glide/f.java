package com.bumptech.glide;

/**
 * Checks of the dependency graph.
 */
public class f {

    /** The provider itself, as the caller's provider type; a missing one is an error in the graph. */
    @SuppressWarnings("unchecked")
    public static <T> T j(Object provider) {
        if (provider == null) {
            throw new NullPointerException("provider == null");
        }
        return (T) provider;
    }
}
