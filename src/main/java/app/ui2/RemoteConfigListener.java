/*
 * Runs the Remote Config startup as a chain: each finished task creates the next listener with the
 * same store and callback and a higher taskId. The first stage branches on success, failure
 * handing back to store.fetchConfig; the second stage starts fetchAndActivate whatever the result.
 * On success the last stage keeps every value as a string in store.config as JSON, gzips and
 * Base64-encodes it into the cache, then calls the callback; on failure a thread named "Read
 * Config Internal Thread" gets the store and callback.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;

import app.log.Base64Codec;
import app.log.DebugLog;

public final class RemoteConfigListener implements OnCompleteListener {

    public final com.google.firebase.inappmessaging.internal.w_2 callback;
    /**
     * Stage index: 0 and 1 pick their cases, any other value runs the final stage.
     */
    public final int taskId;
    public final RemoteConfigStore owner;

    public RemoteConfigListener(RemoteConfigStore remoteConfigStore, com.google.firebase.inappmessaging.internal.w_2 configCallback, int taskId) {
        this.taskId = taskId;
        this.owner = remoteConfigStore;
        this.callback = configCallback;
    }

    // Stage 0 applies the defaults, stage 1 fetches and activates, the last stage stores the values
    @Override
    public final void onComplete(Task task) {
        com.google.firebase.inappmessaging.internal.w_2 configCallback = this.callback;
        RemoteConfigStore store = this.owner;
        switch (this.taskId) {
            case 0:
                if (task.isSuccessful()) {
                    store.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(new RemoteConfigListener(store, configCallback, 1));
                } else {
                    store.fetchConfig(configCallback);
                }
                return;
            // This stage ignores the task's result, so fetchAndActivate starts even when loading
            // defaults failed.
            case 1:
                store.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(store, configCallback, 2));
                return;
            default:
                if (task.isSuccessful()) {
                    try {
                        HashMap<String, FirebaseRemoteConfigValue> all = (HashMap) store.remoteConfig.getAll();
                        HashMap map = new HashMap();
                        for (String key : all.keySet()) {
                            // Null values are skipped; the rest are stored through asString.
                            if (all.get(key) != null) {
                                map.put(key, all.get(key).asString());
                            }
                        }
                        // The JSON is kept on the store and printed with four-space indent before
                        // it is compressed and cached.
                        String json = (store.config = new JSONObject(map)).toString(4);
                        Charset charset = StandardCharsets.UTF_8;
                        RemoteConfigStore.writeCachedConfig(Base64Codec.encode(Dictionary.gzipWithLength(json, charset.name())), charset.name());
                    } catch (Exception e) {
                        DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    }
                    // Reached only inside the success branch, so this reports true even when
                    // building or caching the JSON threw.
                    configCallback.c(task.isSuccessful());
                } else {
                    new Thread(new com.mbridge.msdk.config.component.wei.b_2(22, store, configCallback), "Read Config Internal Thread").start();
                }
                return;
        }
    }
}
