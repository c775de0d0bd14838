// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BannerLayoutClosure): the
// SDK's base web view client.
package unnamed;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
