// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): why an ad's show failed.
package adevents;

public class ShowError {
}
