/*
 * Wraps a click listener so that a burst of taps reaches it once, timed with the monotonic
 * SystemClock.elapsedRealtime.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public long lastClickTime;

    public DebouncedClickListener(View.OnClickListener onClickListener) {
        this.delegate = onClickListener;
    }

    // Ignores clicks that come within 300 ms of the last accepted one.
    @Override
    public void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // For example, after a click accepted at 1000 ms, a tap at 1250 ms gives 250 and is
        // dropped, while a tap at 1300 ms gives 300 and is forwarded. Dropped taps leave
        // lastClickTime unchanged.
        if (elapsedRealtime - this.lastClickTime < 300) {
            return;
        }
        this.lastClickTime = elapsedRealtime;
        delegate.onClick(view);
    }

}
