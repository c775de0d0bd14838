// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only the
// member that the adapter's callbacks call.
package com.yandex.mobile.ads.mediation.chartboost;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Turns a Chartboost error code and message into a mediation error. */
public class ErrorMapper {
    public MediatedAdRequestError createError(int code, String message) {
        return new MediatedAdRequestError(code, message);
    }

    /** An internal error (code 1) with the message. */
    public MediatedAdRequestError createErrorFromMessage(String message) {
        return new MediatedAdRequestError(1, message);
    }
}
