// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package io.appmetrica.analytics.impl;

/** Reads the app standby state. */
public class d2_2 {
}
