/*
 * Static entry points for loading bitmaps. Image loads go through the ImageLoaderCache singleton
 * and icon loads through IconLoaderCache, each receiving the context, an optional executor, the
 * URL, the flag z and a Buffers callback. loadFirstAvailable walks a URL list one URL at a time
 * and moves to the next only after the previous one fails.
 */
package sg.bigo.ads.common.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Executor;

public final class BitmapLoader {
    public static void loadIcon(Context context, @Nullable Executor executor, @NonNull String str, boolean z, Buffers buffers) {
        IconLoaderCache.InstanceHolder.getInstance().load(context, executor, str, z, buffers);
    }

    /**
     * A null executor leaves the choice of thread to ImageLoaderCache.load.
     */
    public static void load(Context context, @NonNull String str, boolean z, Buffers buffers) {
        load(context, null, str, z, buffers);
    }

    private static void loadImage(Context context, @Nullable Executor executor, @NonNull String str, boolean z, Buffers buffers) {
        ImageLoaderCache.InstanceHolder.getInstance().load(context, executor, str, z, buffers);
    }

    public static boolean isCached(Context context, String str) {
        return ImageLoaderCache.InstanceHolder.getInstance().isCached(context, str);
    }

    /**
     * Consumes the caller's list by removing its head on each attempt. For example, with [a, b]: a
     * is removed and fails, then b is removed and tried. If b also fails, the now-empty list
     * delivers one onFailure with code 0 to buffers.
     */
    public static void loadFirstAvailable(final Context context, @NonNull final List<String> list, final boolean z, final Buffers buffers) {
        if (list.size() == 0) {
            buffers.onFailure(0, "urlList all download Failed", "");
        } else {
            load(context, list.remove(0), z, new Buffers() {
                @Override // sg.bigo.ads.common.image.Buffers
                public final void onSuccess(@NonNull Bitmap bitmap, @NonNull CoroutineContextElement coroutineContextElement) {
                    Buffers target = buffers;
                    if (target != null) {
                        target.onSuccess(bitmap, coroutineContextElement);
                    }
                }

                @Override // sg.bigo.ads.common.image.Buffers
                public final void onFailure(int code, @NonNull String message, String detail) {
                    // try the next url in the list
                    BitmapLoader.loadFirstAvailable(context, list, z, buffers);
                }
            });
        }
    }

    public static void load(Context context, @Nullable Executor executor, @NonNull String str, boolean z, Buffers buffers) {
        loadImage(context, executor, str, z, buffers);
    }
}
