/*
 * Preference provider named session_store that creates an AES256-GCM master key through the
 * AndroidX security MasterKey builder and opens its SharedPreferences through
 * SpayUtils.getSeamlessPreferences with mode 0. getPreferences routes callers through the same
 * helper with this store.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;
import core.CodecLazy;
import core.Failure2;
import functions.Function0;
import app.dispatch2.DispatchLambda;

public final class SessionStore implements PreferencesProvider {
    public final Context context;
    public final Object masterKey;
    public final SharedPreferences preferences;
    public final CodecLazy lazyStore;

    public SessionStore(Context context) {
        this.context = context;
        Object key;
        try {
            key = new MasterKey.Builder(this.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        } catch (Throwable error) {
            key = new Failure2(error);
        }
        masterKey = key;
        preferences = SpayUtils.getSeamlessPreferences(this, this.context,0, new DispatchLambda(this, 14));
        lazyStore = new CodecLazy(StoredRecord.INSTANCE);
    }

    @Override
    public final SharedPreferences getPreferences(Context context, int mode, Function0 factory) {
        return SpayUtils.getSeamlessPreferences(this, context, mode, factory);
    }

    @Override
    public final String getPrefsName() {
        return "session_store";
    }
}
