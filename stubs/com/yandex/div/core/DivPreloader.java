// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// app.callbacks.MultiListener (a merged callback of the game) uses.
package com.yandex.div.core;

/** Preloads the images of a Div; counts the preloads that ended and those that failed. */
public final class DivPreloader {
    public static int finished;
    public static int failed;

    /** Told when a preload ends, with whether it has errors. */
    public interface Callback {
        void finish(boolean hasErrors);
    }

    public static synchronized void a(boolean hasErrors) {
        finished++;
        if (hasErrors) failed++;
    }
}
