// Stand-in for the AppLovin SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.applovin.sdk;

/** The configuration the SDK started with. */
public interface AppLovinSdkConfiguration {
}
