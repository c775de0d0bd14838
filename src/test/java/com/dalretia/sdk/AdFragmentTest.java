/*
 * Adds an AdFragment to a plain FragmentActivity and checks that its view is an AdView and that
 * attaching it records the screen size under the screen targeting key.
 */
package com.dalretia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalretia.sdk.util.Targeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    @Test
    public void fragmentShowsTheBannerViewAndFillsTargeting() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdFragment fragment = new AdFragment();
        // commitNow attaches the fragment synchronously, so its view exists at the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.getView() instanceof AdView);
        // Matches Robolectric's default 320 by 470 screen; another display qualifier changes this
        // value.
        assertEquals("320x470", Targeting.Get("screen"));
    }
}
