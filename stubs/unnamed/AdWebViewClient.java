// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (InterstitialActivity): the
// web view client of an ad page.
package unnamed;

import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {
}
