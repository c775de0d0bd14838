// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the app's listener of one ad; a null error means success.
package callbacks;

import adevents.ClickError;
import adevents.ClickedEvent;
import adevents.LoadError;
import adevents.LoadedEvent;
import adevents.ShowError;
import adevents.ShownEvent;

public interface AdCallback {
    void onAdLoaded(LoadedEvent event, LoadError error);

    void onAdShown(ShownEvent event, ShowError error);

    void onAdClicked(ClickedEvent event, ClickError error);
}
