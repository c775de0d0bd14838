// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): one ad's request and the loader that serves it.
package adcore;

public class AdRequest {
    public AdLoader loader;
}
