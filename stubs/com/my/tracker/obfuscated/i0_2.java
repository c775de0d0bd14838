// Stand-in for the myTracker SDK (not served by any registry): only the members that
// app.device.SetStateWrapperContinuation (kind 5) calls when a task completes.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

public final class i0_2 {
    /** A listener waiting for a task's result. */
    public interface c_2 {
    }

    public static final class b_2 {
        private b_2() {
        }

        /** Hands the task's result on; the stand-in tracks nothing. */
        public static void b(c_2 listener, Task task) {
        }
    }
}
