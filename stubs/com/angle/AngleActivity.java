/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): the Activity that owns the engine's surface view and hands it the current UI. Only the
 * members the game calls.
 */
package com.angle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class AngleActivity extends AppCompatActivity {
    /** The engine's view: steps and draws the objects added to it and takes the touches. */
    public AngleSurfaceView mGLSurfaceView;
    /** The UI that receives the touches and keys; set with setUI. */
    public AngleUI mCurrentUI;
    /** Cached touch offsets of the engine, worked out again on the next touch while -1 (the game's
     *  settings load sets them back to -1). */
    public static int l = -1, m = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new AngleSurfaceView(this);
    }

    /** Makes ui the current UI: it is added to the surface in place of the previous one. */
    public void setUI(AngleUI ui) {
        if (mCurrentUI != null) {
            mCurrentUI.onDeactivate();
            mGLSurfaceView.removeObject(mCurrentUI);
        }
        mCurrentUI = ui;
        if (ui != null) {
            mGLSurfaceView.addObject(ui);
            ui.onActivate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCurrentUI != null && mCurrentUI.onTouchEvent(event))
            return true;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mCurrentUI != null && mCurrentUI.dispatchKeyEvent(event))
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        mGLSurfaceView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onDestroy() {
        mGLSurfaceView.delete();
        super.onDestroy();
    }
}
