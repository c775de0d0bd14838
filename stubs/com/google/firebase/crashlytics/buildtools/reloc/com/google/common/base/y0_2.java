// Stand-in for Guava internals relocated inside the Crashlytics build tools (Guava's own are not
// public): only the members that app.util.ActionHandler uses.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base;

/** Loads the class that runs the finalizers. */
public interface y0_2 {
    Class f();
}
