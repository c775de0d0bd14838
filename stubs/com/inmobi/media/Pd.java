// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** Network requests: keeps the last request's headers. */
public class Pd {
    public static java.util.Map lastHeaders;

    public static void c(String url, java.util.Map headers, Td listener) {
        lastHeaders = headers;
    }
}
