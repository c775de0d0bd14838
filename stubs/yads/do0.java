// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.DispatchRunnable uses.
package yads;

/** An event handed to an ao0. */
public class do0 {
}
