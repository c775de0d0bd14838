/*
 * Glide request listener that logs the outcome of an avatar load and then follows one of two paths
 * chosen by type. With type 0, the target is an ImageView and extra is a Context, which are used
 * to show a default avatar when the load fails. With any other type, the target receives a string
 * through updateFileState: the Uri on failure, or the saved file's path on success. On success,
 * both paths pass the loaded Bitmap to UiUtils.saveBitmap for the file given at construction.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import app.log.DebugLog;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class AvatarLoadListener implements RequestListener {
    
    public final int type;
    
    public final Object target;
    
    public final Object extra;
    
    public final File file;

    public AvatarLoadListener(Object target, Object extra, File file, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.file = file;
    }
    
    /**
     * Returning false, as both branches do, lets Glide go on with its normal failure handling for
     * the target.
     */
    @Override
    public final boolean onLoadFailed(GlideException loadException0, Object a, Target d, boolean z) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.type) {
            case 0:
                DebugLog.logInfoTagged("CYVIZA", "Load avatar failed");
                ((ImageView) target).setImageDrawable(ResourcesCompat.getDrawable(((Context) extra).getResources(), R.drawable.rating_avatar_default, null));
                return false;
            default:
                DebugLog.logInfoTagged("CYVIZA", "Load avatar failed");
                ((com.google.firebase.inappmessaging.internal.n) target).updateFileState(((Uri) extra).toString());
                return false;
        }
    }

    /**
     * Both branches return false, so Glide still delivers the resource to the target after this
     * listener.
     */
    @Override
    public final boolean onResourceReady(Object o, Object model, Target d3, DataSource a4, boolean firstResource) {
        File file = this.file;
        switch (this.type) {
            case 0:
                // The resource is cast to Bitmap, so the request must be one that decodes to a
                // Bitmap.
                Bitmap bmp = (Bitmap) o;
                DebugLog.logInfoTagged("CYVIZA", "Load avatar success");
                UiUtils.saveBitmap(bmp, file, false);
                return false;
            default:
                Bitmap bmp2 = (Bitmap) o;
                DebugLog.logInfoTagged("CYVIZA", "Load avatar success");
                UiUtils.saveBitmap(bmp2, file, false);
                ((com.google.firebase.inappmessaging.internal.n) this.target).updateFileState(file.getAbsolutePath());
                return false;
        }
    }
}
