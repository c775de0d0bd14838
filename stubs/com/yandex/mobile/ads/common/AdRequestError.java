// Stand-in for the Yandex Mobile Ads SDK (outside ad service): only the members the game's ad code
// (app.ui2.AdManager and its listeners) calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
