// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): why an ad's show failed.
package adevents;

public class ShowError {
    public final int code;

    public ShowError(int code) {
        this.code = code;
    }
}
