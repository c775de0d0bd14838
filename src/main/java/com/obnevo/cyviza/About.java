/*
 * Shows an about text that slides up from the bottom of the screen while fading in. added() places
 * it centred at the bottom edge with zero alpha, each step() moves it up and raises its alpha, and
 * lifting a finger hands control back to the parent's hideAbout().
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.view.MotionEvent;

import com.angle.AngleString;
import com.angle.AngleSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public class About extends ScreenObject
{
    Context mContext;
    AngleSurfaceView mGLSurfaceView;
    SplashScreen m_parent;
    AngleString mAboutText;

    public About(AngleSurfaceView view, Context cnt, SplashScreen p)
    {
        mContext = cnt;
        mGLSurfaceView = view;
        m_parent = p;
        mAboutText = new AngleString(Game.mainFont, Game.r.getString(R.string.about), 0, 0, 1);
        mAboutText.color(0, 0, 0, 0);
    }

    @Override
    public void added()
    {
        width = AngleSurfaceView.roWidth;
        height = AngleSurfaceView.roHeight;
        mAboutText.mPosition.mY = AngleSurfaceView.roHeight;
        mAboutText.mPosition.mX = AngleSurfaceView.roWidth / 2f;
        mAboutText.mAlpha = 0;
        mAboutText.mDisplayWidth = AngleSurfaceView.roWidth;
        mAboutText.color(0, 0, 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        if (e.getAction() == MotionEvent.ACTION_UP)
        {
            m_parent.hideAbout();
            return true;
        }
        return false;
    }

    public void draw(GL10 gl)
    {
        mAboutText.draw(gl);
        super.draw(gl);
    }

    public void step(float passed)
    {
        // The text rises one unit per step until mY is no more than the screen height minus the
        // text height. Alpha grows by 0.005 per step, reaching 1 after about 200 steps, and is
        // then held at exactly 1.
        if (mAboutText.mPosition.mY > AngleSurfaceView.roHeight - mAboutText.getHeight())
            mAboutText.mPosition.mY -= 1;
        if (mAboutText.mAlpha < 1f)
            mAboutText.mAlpha += 0.005f;
        else
            mAboutText.mAlpha = 1;
    }
}
