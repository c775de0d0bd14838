// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): renaming of
// the running thread.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

public final class Callables {
    private Callables() {
    }

    /** Renames thread; false where the security manager forbids it. */
    public static boolean trySetName(String name, Thread thread) {
        try {
            thread.setName(name);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
