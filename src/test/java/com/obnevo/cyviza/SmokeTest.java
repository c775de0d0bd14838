package com.obnevo.cyviza;

import static org.junit.Assert.assertNotNull;

import androidx.activity.ComponentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertNotNull(a.getString(R.string.app_name));
    }
}
