package app.dictionary.ui;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

import app.log.DebugLog;

/**
 * Told when an avatar could not be fetched: mode 0 logs it; the cached copy, if any, stays.
 */
public final class GoneListener implements OnFailureListener {
    public final int mode;
    public final Context context;
    public final File file;

    public GoneListener(int mode, Context context, File file) {
        this.mode = mode;
        this.context = context;
        this.file = file;
    }

    @Override
    public void onFailure(Exception e) {
        DebugLog.debug("Avatar not loaded: " + file.getName() + ", " + e.getLocalizedMessage());
    }
}
