// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** A video ad response. */
public class cl3 {
}
