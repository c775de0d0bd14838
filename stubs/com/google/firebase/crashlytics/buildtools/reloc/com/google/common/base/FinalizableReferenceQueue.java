// Stand-in for Guava internals relocated inside the Crashlytics build tools (Guava's own are not
// public): only the members that app.util.ActionHandler uses.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base;

import java.util.logging.Logger;

public final class FinalizableReferenceQueue {
    public static final Logger logger = Logger.getLogger(FinalizableReferenceQueue.class.getName());

    private FinalizableReferenceQueue() {
    }
}
