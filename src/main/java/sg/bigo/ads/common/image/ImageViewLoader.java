/*
 * Loads a picture into one ImageView from a string URI and chooses the route by scheme. res reads
 * a drawable whose id is the URI host. http and https go through BitmapLoader's caches from a
 * background task. file decodes the path on a background task and posts the bitmap to the UI
 * thread. Background routes reach the view only through a WeakReference, so a pending load does
 * not keep a discarded view alive. decodeSimple switches remote loads to the icon cache and file
 * loads to the context-free decode. Callbacks from addCallback hear only remote results.
 */
package sg.bigo.ads.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.executor.TaskExecutor;
import sg.bigo.ads.common.utils.BitmapUtils;
import sg.bigo.ads.common.utils.DrawableUtils;

public final class ImageViewLoader {
    /**
     * False by default; only the (ImageView, byte) constructor sets it.
     */
    public boolean decodeSimple = false;
    /**
     * Weak references let registered listeners be garbage-collected without explicit removal;
     * cleared entries are skipped when notifying.
     */
    public final List<WeakReference<Buffers>> callbacks = new ArrayList<>();
    final ImageView imageView;

    public ImageViewLoader(ImageView imageView) {
        this.imageView = imageView;
        // Lets the view resize its bounds to keep the loaded bitmap's aspect ratio.
        imageView.setAdjustViewBounds(true);
    }

    public ImageViewLoader(ImageView imageView, byte b) {
        this.imageView = imageView;
        imageView.setAdjustViewBounds(true);
        this.decodeSimple = true;
    }

    private void loadResource(String str) {
        int resId;
        try {
            resId = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return;
        }
        ImageView imageView = this.imageView;
        imageView.setImageDrawable(DrawableUtils.getDrawable(imageView.getContext(), resId));
    }

    private void loadAsync(final String path) {
        final WeakReference weakReference = new WeakReference<>(this.imageView);
        // The application context is taken on the calling thread so the background task holds no
        // reference to the view's own context.
        final Context applicationContext = this.imageView.getContext().getApplicationContext();
        TaskExecutor.execute(3, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Bitmap decodeFile;
                if (ImageViewLoader.this.decodeSimple) {
                    decodeFile = BitmapUtils.decodeFile(path);
                } else {
                    decodeFile = BitmapUtils.decodeFile(path, applicationContext);
                }
                // A failed decode leaves the current image in place, and no callback is told,
                // since callbacks only cover remote loads.
                if (decodeFile == null) {
                    return;
                }
                final Bitmap bitmap = decodeFile;
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // The view may have been collected while decoding; in that case the bitmap
                        // is dropped.
                        ImageView imageView = (ImageView) weakReference.get();
                        if (imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private void loadRemote(@Nullable final Executor executor, final String url, final boolean z) {
        final WeakReference weakReference = new WeakReference<>(this.imageView);
        // BitmapLoader is entered from a TaskExecutor task, so cache lookups and downloads start
        // off the caller's thread.
        TaskExecutor.execute(3, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Buffers buffers = new Buffers() {
                    @Override // sg.bigo.ads.common.image.Buffers
                    public final void onSuccess(@NonNull Bitmap bitmap, @NonNull CoroutineContextElement coroutineContextElement) {
                        ImageView imageView = (ImageView) weakReference.get();
                        if (imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        // After the view is updated, every live registered callback receives the
                        // same bitmap and context element.
                        Iterator<WeakReference<Buffers>> it = ImageViewLoader.this.callbacks.iterator();
                        while (it.hasNext()) {
                            Buffers callback = it.next().get();
                            if (callback != null) {
                                callback.onSuccess(bitmap, coroutineContextElement);
                            }
                        }
                    }

                    @Override // sg.bigo.ads.common.image.Buffers
                    public final void onFailure(int code, @NonNull String message, String detail) {
                        // Failures reach the callbacks with the loader's code, message and detail
                        // unchanged; the view is left as it was.
                        Iterator<WeakReference<Buffers>> it = ImageViewLoader.this.callbacks.iterator();
                        while (it.hasNext()) {
                            Buffers callback = it.next().get();
                            if (callback != null) {
                                callback.onFailure(code, message, detail);
                            }
                        }
                    }
                };
                Context applicationContext = ImageViewLoader.this.imageView.getContext().getApplicationContext();
                if (ImageViewLoader.this.decodeSimple) {
                    BitmapLoader.loadIcon(applicationContext, executor, url, z, buffers);
                } else {
                    BitmapLoader.load(applicationContext, executor, url, z, buffers);
                }
            }
        });
    }

    public final void load(@Nullable Executor executor, String str, boolean z) {
        // Null or empty input is ignored.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Uri parse = Uri.parse(str);
        String scheme = parse.getScheme();
        if ("res".equalsIgnoreCase(scheme)) {
            loadResource(parse.getHost());
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            loadRemote(executor, str, z);
        } else if ("file".equalsIgnoreCase(scheme)) {
            loadAsync(parse.getPath());
        }
    }

    /**
     * A null callback is ignored. Adding the same callback twice stores two references, so it is
     * notified twice.
     */
    public final void addCallback(Buffers buffers) {
        if (buffers == null) {
            return;
        }
        this.callbacks.add(new WeakReference<>(buffers));
    }
}
