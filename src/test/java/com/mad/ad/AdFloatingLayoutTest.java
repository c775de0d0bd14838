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
public class AdFloatingLayoutTest {
    @Test
    public void floatingBannerWithoutFillHidesAndDismissRemovesIt() {
        AdFloatingLayout layout = new AdFloatingLayout(ApplicationProvider.getApplicationContext(), new Dimension(320, 50),
                "partner", "space");
        layout.attachAdViewToContainer();
        AdStaticView banner = (AdStaticView) layout.findViewById(1000001);

        layout.showBanners(new AdRequest.Builder().getRequest());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        layout.dismiss();
        assertEquals(0, layout.getChildCount());
        banner.timers.delayedLoadThread.interrupt();
    }
}
