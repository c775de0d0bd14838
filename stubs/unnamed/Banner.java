// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BannerLayoutBClosure,
// ImageActivity, InterstitialActivity): one banner of a response and its text.
package unnamed;

import java.io.Serializable;

public class Banner implements Serializable {
    private String text = "";

    public String getText() {
        return text;
    }
}
