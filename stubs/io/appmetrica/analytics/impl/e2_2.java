// Stand-in for the AppMetrica SDK internals (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 16) uses.
package io.appmetrica.analytics.impl;

/** A scheduled SDK job; a(job) runs it. */
public class e2_2 {
    public int runs;

    public static void a(e2_2 job) {
        job.runs++;
    }
}
