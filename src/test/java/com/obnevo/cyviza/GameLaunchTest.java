package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import ai.solver.MainMenuScreen;
import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testutil.Screens;
import testutil.Waits;
import org.robolectric.android.controller.ActivityController;

/** Starts the game the way the launcher does, draws its menu and touches its surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

            // The surface gets its size; the first layout without a level loads level 0, the main menu,
            // and the start-up prepares the dictionary meanwhile.
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(50, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
            assertTrue(Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);

            // A tap on the middle of the menu's new-game button opens its sub-menu; the back key leads from there
            // to the first menu, and from the first out of the game.
            MainMenuScreen menu = (MainMenuScreen) Game.gameScreen.currentScreen.engine;
            app.ui2.GameButton button = menu.newGameButton;

            // Once faded in, the menu draws its new-game button apart from the background on either side of it.
            Waits.idleUntil(50, 100, 0, () -> menu.fadeAlpha == 1);
            Bitmap window = Screens.draw(game);
            int[] at = new int[2];
            game.mGLSurfaceView.getLocationInWindow(at);
            float x = button.x + button.getWidth() / 2, y = button.y + button.getHeight() / 2;
            int middle = window.getPixel(at[0] + (int) x, at[1] + (int) y);
            assertNotEquals(window.getPixel(at[0] + (int) button.x - 10, at[1] + (int) y), middle);
            assertNotEquals(window.getPixel(at[0] + (int) (button.x + button.getWidth()) + 10, at[1] + (int) y), middle);
            long now = SystemClock.uptimeMillis();
            MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            game.dispatchTouchEvent(tap);
            tap.setAction(MotionEvent.ACTION_UP);
            game.dispatchTouchEvent(tap);
            tap.recycle();
            assertEquals(1, menu.menuState);
            game.onBackPressed();
            assertEquals(0, menu.menuState);
            assertFalse(game.isFinishing());
            game.onBackPressed();
            assertTrue(game.isFinishing());
        }
    }
}
