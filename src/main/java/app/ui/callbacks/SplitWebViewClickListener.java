/*
 * Forwards a click to a TJSplitWebView, choosing among its five click methods by kind: 0 to 3 map
 * to a through d, and any other value maps to e. The clicked view is passed along. In onClick the
 * parameter shadows the field, so this.view is the split web view and not the clicked one.
 */
package app.ui.callbacks;

import android.view.View;

import com.tapjoy.TJSplitWebView;

public final class SplitWebViewClickListener implements View.OnClickListener {

    public final int kind;

    public final TJSplitWebView view;

    public SplitWebViewClickListener(TJSplitWebView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.view.a(view);
                return;
            case 1:
                this.view.b(view);
                return;
            case 2:
                this.view.c(view);
                return;
            case 3:
                this.view.d(view);
                return;
            default:
                this.view.e(view);
                return;
        }
    }
}
