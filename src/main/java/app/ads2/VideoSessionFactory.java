/*
 * Keeps the Android Context given to its constructor in a final field, set once when the factory
 * is created.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoSessionFactory {
    public final Context context;

    public VideoSessionFactory(Context context, EventQueue idsProvider, IdState clock, AtomicReference atomicReference, OmSdkConfig omSdkConfig) {
        this.context = context;
    }
}
