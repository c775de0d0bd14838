/*
 * Handles a button press on a WebView geolocation prompt by passing the permission callback, the
 * requesting origin, the dialog and the button index to Xb.a or Xb.b.
 */
package app.dispatch7;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Xb;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 picks Xb.a; all other values pick Xb.b, so the selector alone decides which
        // handler gets the callback.
        switch (selector) {
            case 0:
                Xb.a(callback, origin, dialog, which);
                return;
            default:
                Xb.b(callback, origin, dialog, which);
                return;
        }
    }
}
