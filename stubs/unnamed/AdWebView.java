// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (InterstitialActivity): the
// web view an ad banner shows in; nothing is loaded from an ad server.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    private boolean clicked;
    private boolean openInBrowser = true;

    public AdWebView(Context context) {
        super(context);
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public void showBanner(Banner banner) {
        loadDataWithBaseURL(null, banner.getText(), "text/html", "UTF-8", null);
    }
}
