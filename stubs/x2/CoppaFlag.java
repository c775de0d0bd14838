// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.RequestBuilder): the COPPA consent the app set.
package x2;

import app.ads2.PrivacyStore;

public class CoppaFlag extends PrivacyStore.Flag {
    public CoppaFlag(boolean value) {
        super("coppa", value);
    }
}
