// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): the asynchronous
// removal listener, which hands each notification to the wrapped listener c on its executor.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import com.google.common.cache.RemovalListener;

public final class p1 {
    public final RemovalListener c;

    public p1(RemovalListener c) {
        this.c = c;
    }
}
