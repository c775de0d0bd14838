/*
 * Sets the owning layout's pageLoaded flag once the WebView finishes a page, after the base client
 * has handled the event.
 */
package com.mad.ad;

import android.webkit.WebView;

import unnamed.BaseWebViewClient;

final class BannerLayoutClosure extends BaseWebViewClient {

    private BannerLayout layout;

    BannerLayoutClosure(BannerLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.layout.pageLoaded = true;
    }
}
