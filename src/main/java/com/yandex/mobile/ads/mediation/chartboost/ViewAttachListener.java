/*
 * Calls e() on the given ad the first time the observed view is attached to a window, then
 * unregisters itself. Detachment is ignored.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public final r2.c_2 ad;

    public ViewAttachListener(r2.c_2 ad) {
        this.ad = ad;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        ad.e();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        /* Do nothing. */
    }
}
