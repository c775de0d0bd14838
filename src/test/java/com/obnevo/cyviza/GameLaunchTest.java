package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game the way the launcher does and touches its surface. */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
    @Test
    public void launcherIntentStartsGameOnItsSurface() {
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

            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0);
            game.dispatchTouchEvent(down);
            down.recycle();
        }
    }
}
