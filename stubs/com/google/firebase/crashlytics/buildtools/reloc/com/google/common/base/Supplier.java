// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): Supplier.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base;

public interface Supplier<T> {
    T get();
}
