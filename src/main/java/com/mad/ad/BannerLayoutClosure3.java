/*
 * Returns touchBlocked for each touch, so events reach the view only while the owning layout
 * leaves touch unblocked.
 */
package com.mad.ad;

import android.view.MotionEvent;
import android.view.View;

final class BannerLayoutClosure3 implements View.OnTouchListener {

    private BannerLayout layout;

    BannerLayoutClosure3(BannerLayout layout) {
        super();
        this.layout = layout;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return this.layout.touchBlocked;
    }
}
