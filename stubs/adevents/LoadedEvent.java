// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the event an ad's load callback gets.
package adevents;

import ads.Ad;

public class LoadedEvent {
    public final Ad ad;

    public LoadedEvent(Ad ad) {
        this.ad = ad;
    }
}
