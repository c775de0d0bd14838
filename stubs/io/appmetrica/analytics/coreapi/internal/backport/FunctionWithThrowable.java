// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package io.appmetrica.analytics.coreapi.internal.backport;

/** A function that may throw. */
public interface FunctionWithThrowable {
    Object apply(Object value) throws Throwable;
}
