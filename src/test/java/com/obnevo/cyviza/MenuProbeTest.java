package com.obnevo.cyviza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuProbeTest {
    @Test
    public void probe() throws Exception {
        try (ActivityController<Game> c = Robolectric.buildActivity(Game.class).setup()) {
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            Object screen = Game.gameScreen.currentScreen;
            Object engine = Game.gameScreen.currentScreen == null ? null : Game.gameScreen.currentScreen.engine;
            System.out.println("PROBE screen=" + screen + " engine=" + engine + " state=" + Game.gameScreen.state);
        }
    }
}
