/*
 * Receives per-key notices when a registry clears a key or fails it with an error.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

public interface CallbackListener
{
    void onKeyCleared(String key);

    void onKeyError(String key, MediatedAdRequestError error);
}
