/*
 * Relays the SDK's init outcome to a LoadListener and records success in the shared
 * MaticooInitState.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.InitCallback;
import com.maticoo.sdk.utils.error.InternalError;

public final class InitCallbackAdapter implements InitCallback {
    public final MaticooInitState initState;
    public final LoadListener listener;
    public InitCallbackAdapter(MaticooInitState initState, LoadListener listener) {
        this.initState = initState;
        this.listener = listener;
    }

    @Override
    public void onError(InternalError error) {
        // A failure leaves the initialized flag as it is and passes through the SDK error code and
        // message.
        listener.onError(error.getErrorCode(), error.getErrorMessage());
    }

    @Override
    public void onSuccess() {
        // The flag is set before the listener runs, so code triggered by onSuccess already sees
        // initialized as true.
        initState.initialized.set(true);
        listener.onSuccess();
    }

}
