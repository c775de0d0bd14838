// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the event an ad's show callback gets.
package adevents;

import ads.Ad;

public class ShownEvent {
    public final Ad ad;

    public ShownEvent(Ad ad) {
        this.ad = ad;
    }
}
