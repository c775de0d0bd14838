/*
 * Waits for the next global layout pass of a view. It then unregisters itself so it fires only
 * once, and calls applyLayout on the owning CallCounter with the stored index, the callback and
 * true.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import adview.AdViewCallback;

public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CallCounter owner;
    public final View view;
    public final int index;
    public final AdViewCallback adCallback;

    public GlobalLayoutCallback(CallCounter owner, View view, int index, AdViewCallback adCallback) {
        this.owner = owner;
        this.view = view;
        this.index = index;
        this.adCallback = adCallback;
    }

    @Override
    public final void onGlobalLayout() {
        // Removal comes first, so layout passes triggered by applyLayout do not run this listener
        // again.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.owner.applyLayout(this.index, this.adCallback, true);
    }
}
