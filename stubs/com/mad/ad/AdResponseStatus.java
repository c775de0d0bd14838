// Stand-in for a Mad SDK type (not served by any registry), written from its callers (AdStaticView,
// BannerLayoutBClosure, the mediation adapters): how an ad request ended.
package com.mad.ad;

public enum AdResponseStatus {
    RESPONSE_OK,
    RESPONSE_ERROR,
    RESPONSE_EMPTY
}
