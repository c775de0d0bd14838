package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import ai.solver.MainMenuScreen;
import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.Waits;
import org.robolectric.android.controller.ActivityController;

/** Starts the game the way the launcher does and touches its surface. */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
    @Test
    public void launcherIntentStartsGameOnItsSurface() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        assertEquals(Game.class.getName(), info.activityInfo.name);

        Intent launch = new Intent(main).setClassName(context, info.activityInfo.name);
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class, launch).setup()) {
            Game game = controller.get();
            assertSame(game, Game.instance);
            assertSame(game, Game.getCurrentActivity());
            assertNotNull(Game.preferences);
            ViewGroup content = game.findViewById(android.R.id.content);
            ViewGroup root = (ViewGroup) content.getChildAt(0);
            assertSame(game.mGLSurfaceView, root.getChildAt(0));
            assertNotNull(root.findViewById(R.id.adLayout));
            assertNotNull(Game.gameScreen);

            // The surface gets its size; the first layout without a level loads level 0, the main menu,
            // and the start-up prepares the dictionary meanwhile.
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(50, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
            assertTrue(Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);

            // The back key reaches the menu: from one of its sub-menus back to the first, from there out of the game.
            MainMenuScreen menu = (MainMenuScreen) Game.gameScreen.currentScreen.engine;
            menu.setMenuState(1);
            game.onBackPressed();
            assertEquals(0, menu.menuState);
            assertFalse(game.isFinishing());
            game.onBackPressed();
            assertTrue(game.isFinishing());

            // A tap somewhere on the screen presses one of the menu's buttons.
            app.ui2.Dictionary.lastError = null;
            long now = SystemClock.uptimeMillis();
            for (int y = 20; y < 1280 && app.ui2.Dictionary.lastError == null; y += 40) {
                for (int x = 20; x < 720 && app.ui2.Dictionary.lastError == null; x += 40) {
                    MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                    game.dispatchTouchEvent(tap);
                    tap.setAction(MotionEvent.ACTION_UP);
                    game.dispatchTouchEvent(tap);
                    tap.recycle();
                }
            }
            assertTrue(String.valueOf(app.ui2.Dictionary.lastError).startsWith("SButton Press"));
        }
    }
}
