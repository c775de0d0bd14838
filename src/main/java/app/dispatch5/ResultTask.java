package app.dispatch5;

import android.util.Log;

import app.rx.OperatorObserver;

import functions.Function0;

import spay.sdk.api.SPaySdkInitConfig;

/**
 * Deferred work of one kind, run by invoke(). Kinds 0 and 1 hand an OperatorObserver's error or
 * result to its observer on the dispatcher, unless a terminal signal or dispose came first. Kind 3
 * writes an HTTP log line of the SPay SDK when its init config turned logging on.
 */
public final class ResultTask implements Function0 {
    public final Object owner;
    public final Object config;
    public final Object value;
    public final int kind;

    public ResultTask(Object owner, Object config, Object value, int kind) {
        this.owner = owner;
        this.config = config;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0 || kind == 1) {
            if (((OperatorObserver) owner).cancelled.compareAndSet(false, true)) {
                if (kind == 0) {
                    ((Observer) config).onError((Throwable) value);
                } else {
                    ((Observer) config).onSuccess(value);
                }
            }
            return null;
        }
        if (kind == 3 && ((SPaySdkInitConfig) config).enableLogging) {
            Log.d("SPaySDK", (String) value);
        }
        return null;
    }
}
