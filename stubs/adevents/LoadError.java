// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): why an ad's load failed.
package adevents;

public class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }
}
