// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (BitmapLoader,
// ImageViewLoader): the listener a bitmap load ends in.
package sg.bigo.ads.common.image;

import android.graphics.Bitmap;

public interface Buffers {
    void onSuccess(Bitmap bitmap, CoroutineContextElement coroutineContextElement);

    void onFailure(int code, String message, String detail);
}
