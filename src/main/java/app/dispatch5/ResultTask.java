package app.dispatch5;

import android.util.Log;

import spay.sdk.api.SPaySdkInitConfig;

/**
 * Deferred SDK work of one kind, run by invoke(). Kind 3 writes an HTTP log line of the SPay SDK
 * when its init config turned logging on.
 */
public final class ResultTask {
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

    public Object invoke() {
        if (kind == 3 && ((SPaySdkInitConfig) config).enableLogging) {
            Log.d("SPaySDK", (String) value);
        }
        return null;
    }
}
