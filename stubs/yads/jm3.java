// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package yads;

/** The result of an ad request. */
public class jm3 {
}
