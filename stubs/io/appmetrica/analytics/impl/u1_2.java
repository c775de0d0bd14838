// Stand-in for the AppMetrica SDK internals (not served by any registry): only the members that
// app.ui2.DispatchTask (kinds 17, 18) uses.
package io.appmetrica.analytics.impl;

/** The SDK's session keeper: e() starts a session, a(args) a session with arguments. */
public class u1_2 {
    public static Object[] lastArguments;
    public boolean started;

    public void e() {
        started = true;
    }

    public static void a(Object[] arguments) {
        lastArguments = arguments;
    }
}
