// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the event an ad's click callback gets.
package adevents;

import ads.Ad;

public class ClickedEvent {
    public final Ad ad;

    public ClickedEvent(Ad ad) {
        this.ad = ad;
    }
}
