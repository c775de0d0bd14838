// Stand-in for the Yandex Mobile Ads mediation adapter internals (not served by any registry): only the
// members app.dictionary.ui.DispatchRunnable uses.
package rg;

/** A pair of ids: the app's and the placement's. */
public class a_2 {
    public String a;
    public String b;
}
