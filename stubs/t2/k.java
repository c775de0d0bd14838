// Stand-in for the Yandex Mobile Ads mediation adapter internals (not served by any registry): only the
// members app.dictionary.ui.DispatchRunnable uses.
package t2;

/** The mediation manager an adapter starts with. */
public class k {
    public String appId;
    public String placementId;
}
