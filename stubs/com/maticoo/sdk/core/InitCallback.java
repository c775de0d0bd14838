// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.core;

import com.maticoo.sdk.utils.error.InternalError;

/** Told how SDK initialization ended. */
public interface InitCallback {
    void onSuccess();

    void onError(InternalError error);
}
