// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): the
// "task pending" flag that the posted task clears before it runs.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

public final class z2_2 {
    public volatile boolean b;
}
