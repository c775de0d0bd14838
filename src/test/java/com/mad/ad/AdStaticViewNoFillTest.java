/*
 * Requests banners from an AdStaticView whose listener records the response status, and checks
 * that a request with no ad ends as RESPONSE_EMPTY with the view gone. Only onGetResponse acts;
 * the other callbacks are left empty.
 */
package com.mad.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStaticViewNoFillTest {
    @Test
    public void bannerRequestWithoutFillReportsEmptyAndHidesView() {
        AdStaticView view = new AdStaticView(ApplicationProvider.getApplicationContext(), new Dimension(320, 50),
                "partner", "space");
        // A one-element array lets the anonymous listener store a result that the test reads
        // afterwards.
        final AdResponseStatus[] status = new AdResponseStatus[1];
        view.setListener(new AdStaticView.AdListener() {
            public void onGetResponse(AdResponseStatus adResponseStatus) {
                status[0] = adResponseStatus;
            }

            public void onReady() {
            }

            public void onClick() {
            }

            public void onResize() {
            }

            public void onResizeClose() {
            }

            public void onExpand() {
            }

            public void onExpandClose() {
            }
        });

        view.showBanners(new AdRequest.Builder().getRequest());
        // Runs the queued main-thread work before the status and visibility are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AdResponseStatus.RESPONSE_EMPTY, status[0]);
        assertEquals(View.GONE, view.getVisibility());
        // Dismissing the view and interrupting its delayed-load thread stop background work so it
        // does not run on past the test.
        view.dismiss();
        view.timers.delayedLoadThread.interrupt();
    }
}
