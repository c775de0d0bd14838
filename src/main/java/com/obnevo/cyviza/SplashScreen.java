/*
 * Runs the title screen: it owns four buttons and an About dialog, lays the buttons out against
 * the current surface size on every step, and draws a full-screen background and a blended flash
 * layer before its children. Button presses arrive through itemPressed, keyed by the id each
 * button was built with. A press either queues a level load, opens the settings activity, finishes
 * the game or swaps the buttons for the About dialog. While the screen is added, one background
 * thread sleeps in ten-minute rounds until step sees mDie.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.angle.AngleString;
import com.angle.AngleSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public class SplashScreen extends ScreenObject implements IPressButton, Runnable
{
    private AngleSurfaceView mGLSurfaceView;
    private Context mContext;
    AngleString aRankPlace;
    private int mMargin = 20;
    /**
     * Used in draw, where its last entry, -100, is negated to give the flash layer a height of
     * 100.
     */
    int[] bFlash = {601,100,1,-100};
    float flashAlpha = 0;
    private float flashY = -100;
    SButton btnExit, btnSettings, btnBrowse, btnAbout;
    About mAboutDialog;

    public SplashScreen(AngleSurfaceView view, Context cnt)
    {
        super();
        mGLSurfaceView = view;
        mContext = cnt;
        // The second constructor argument is the id that itemPressed later receives: browse 0,
        // settings 1, exit 2, about 4.
        btnExit = new SButton(SButton.EXIT, 2, this);
        btnSettings = new SButton(SButton.SETTINGS, 1, this);
        btnBrowse = new SButton(SButton.BROWSE, 0, this);
        btnAbout = new SButton(SButton.ABOUT, 4, this);
        mAboutDialog = new About(mGLSurfaceView, mContext, this);
        addObject(btnBrowse);
        addObject(btnAbout);
        addObject(btnExit);
        addObject(btnSettings);
    }

    /**
     * Reverses showAbout by dropping the dialog and re-adding the buttons in the same order the
     * constructor used.
     */
    public void hideAbout()
    {
        removeObject(mAboutDialog);
        addObject(btnBrowse);
        addObject(btnAbout);
        addObject(btnExit);
        addObject(btnSettings);
    }

    /**
     * Keeps the buttons out of the child list for as long as the dialog is in it; hideAbout
     * restores them.
     */
    public void showAbout()
    {
        addObject(mAboutDialog);
        removeObject(btnBrowse);
        removeObject(btnAbout);
        removeObject(btnExit);
        removeObject(btnSettings);
    }

    public void added()
    {
        // Starts the worker only if none is running, so adding the screen again does not leave two
        // threads looping.
        if (mMesageThread == null || mMesageThread.isAlive() == false)
        {
            mMesageThread = new Thread(this);
            mMesageThread.start();
        }
    }

    @Override
    public void step(float secondsElapsed)
    {
        // Tells the worker loop to end, but the loop only sees this after its current sleep
        // returns, which can take up to ten minutes.
        if (mDie)
            interrupted = true;
        // Layout is recomputed every frame from roWidth and roHeight, so the buttons follow size
        // changes. For example, with roWidth 1280, a margin of 20 and an exit button 100 wide,
        // btnExit.x = 1280 - 20 - 100 = 1160.
        btnSettings.x = mMargin;
        btnSettings.y = mGLSurfaceView.roHeight - mMargin - btnSettings.getHeight();
        btnExit.x = mGLSurfaceView.roWidth - mMargin - btnExit.getWidth();
        btnExit.y = mGLSurfaceView.roHeight - mMargin - btnExit.getHeight();
        btnBrowse.x = mGLSurfaceView.roWidth/2 - btnBrowse.getWidth()/2;
        // Browse and About are centred horizontally at the fixed heights 540 and 630, scaled by
        // rScaleY.
        btnBrowse.y = 540*mGLSurfaceView.rScaleY;
        btnAbout.x = mGLSurfaceView.roWidth/2 - btnAbout.getWidth()/2;
        btnAbout.y = 630*mGLSurfaceView.rScaleY;
        super.step(secondsElapsed);
    }

    @Override
    public void draw(GL10 gl)
    {
        gl.glColor4f(1, 1, 1, 1);
        G.draw(gl, new int[]{0, 1024,600,-1024}, 0, 0, mGLSurfaceView.roWidth, mGLSurfaceView.roHeight);
        gl.glColor4f(1, 1, 1, flashAlpha);
        // The flash layer's source colour is added without being scaled by its alpha. The next
        // blend call restores ordinary alpha blending so the children drawn by super.draw are not
        // affected.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        G.draw(gl, bFlash, 0, flashY, mGLSurfaceView.roWidth, -bFlash[3]);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        super.draw(gl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    public void itemPressed(int id, SButton b)
    {
        switch (id)
        {
            case 0:
                // A level load is queued only when no other action is pending, so repeated taps
                // cannot stack requests; showWait is raised together with it.
                if (Game.mCyvizaUI.getAction() == CyvizaUI.GameAction.None)
                {
                    Game.mCyvizaUI.showWait = true;
                    Game.mCyvizaUI.setAction(CyvizaUI.GameAction.LoadLevel);
                }
                break;
            case 1:
                Intent settingsActivity = new Intent(mContext, SettingsActivity.class);
                mContext.startActivity(settingsActivity);
                break;
            case 2:
                Game.Instance.finish();
                break;
            case 4:
                showAbout();
        }
    }

    Thread mMesageThread = null;
    private boolean interrupted;
    /**
     * Sleeps in ten-minute rounds until interrupted is set. An interrupt delivered through
     * Thread.interrupt is printed, and the loop then carries on.
     */
    public void run()
    {
        while (!interrupted)
        {
            try {
                Thread.sleep(1000 * 60 * 10);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
