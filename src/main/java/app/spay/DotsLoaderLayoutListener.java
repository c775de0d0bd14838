/*
 * Starts the dots loader animation on the first global layout pass, then unregisters itself so it
 * runs only once.
 */
package app.spay;

import android.view.ViewTreeObserver;

import spay.sdk.view.SpayDotsLoaderView;

public final class DotsLoaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SpayDotsLoaderView loaderView;
    public final SpayDotsLoaderView targetView;

    public DotsLoaderLayoutListener(SpayDotsLoaderView loaderView, SpayDotsLoaderView targetView) {
        this.loaderView = loaderView;
        this.targetView = targetView;
    }

    @Override
    public final void onGlobalLayout() {
        int dotCount = SpayDotsLoaderView.DOT_COUNT;
        loaderView.startAnimation();
        // Removal uses targetView's observer, so the listener must have been registered on that
        // same view for it to stop firing.
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
