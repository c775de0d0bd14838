/*
 * Routes a button press on a WebView JavaScript dialog to one of three Xb handlers, passing the
 * JsResult, the dialog and the button index.
 */
package app.dispatch7;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Xb;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 maps to Xb.b, 1 to Xb.c, and any other value to Xb.a.
        switch (selector) {
            case 0:
                Xb.b(result, dialog, which);
                return;
            case 1:
                Xb.c(result, dialog, which);
                return;
            default:
                Xb.a(result, dialog, which);
                return;
        }
    }
}
