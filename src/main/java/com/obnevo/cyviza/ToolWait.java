/*
 * Provides a single wait overlay made of a full-screen shadow, an hourglass and a short-lived
 * status text, all reached through static calls on mInstance. init must run before show, hide,
 * text or hideDelay, because those calls dereference mInstance directly. draw renders only while
 * the overlay is visible. step counts down two timers: one fades the text and the other hides the
 * overlay.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.view.MotionEvent;

import com.angle.AngleObject;
import com.angle.AngleString;
import com.angle.AngleSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public class ToolWait extends ScreenObject {

    public static ToolWait mInstance = null;
    private int[] hourglass = {
            0, 256, 138, -256
    };
    int toolWidth, toolHeight;
    private int[] shadow = {
      146, 230, 3, -3
    };
    AngleString mTimeMessage;
    float _textDelay;
    float _hideDelay;
    Context mContext;
    AngleSurfaceView mGLSurfaceView;
    AngleObject m_parent;
    public ToolWait(AngleSurfaceView view, Context cnt, AngleObject p)
    {
        toolWidth = 138;
        toolHeight = 256;
        mContext = cnt;
        mGLSurfaceView = view;
        m_parent = p;
        setVisible(false);
    }
    public void draw(GL10 gl)
    {
        // Cleared on every draw; step sets it again for as long as the text timer is running.
        doDraw = false;
        if (!isVisible())
            return;
        G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
        gl.glColor4f(1,1,1,1);
        G.draw(gl, shadow, 0, 0, mGLSurfaceView.roWidth, mGLSurfaceView.roHeight);
        G.draw(gl, shadow, 0, 0, mGLSurfaceView.roWidth, mGLSurfaceView.roHeight);
        // Centres the hourglass. For example, roWidth 800 with rScaleX 1 gives x = 400 - 69 = 331.
        double x = mGLSurfaceView.roWidth/2 - toolWidth*mGLSurfaceView.rScaleX/2;
        double y = mGLSurfaceView.roHeight/2 - toolHeight*mGLSurfaceView.rScaleY/2;
        // On the level whose ID is 2, the hourglass moves to the bottom edge in portrait or the
        // right edge in landscape. The null check covers the time before any level is loaded.
        if (Game.mCyvizaUI.mField.mActualLevel != null && Game.mCyvizaUI.mField.mActualLevel.ID == 2)
        {
            if (mGLSurfaceView.portrait)
                y = mGLSurfaceView.roHeight - toolHeight*mGLSurfaceView.rScaleY;
            else
                x = mGLSurfaceView.roWidth - toolWidth*mGLSurfaceView.rScaleX;
        }
        G.draw(gl, hourglass, (float) x, (float) y, (float)(toolWidth*mGLSurfaceView.rScaleX), (float)(toolHeight*mGLSurfaceView.rScaleY));
        // The text is drawn only while its timer is positive.
        if (mTimeMessage != null && _textDelay > 0)
            mTimeMessage.draw(gl);
        super.draw(gl);
    }

    public void step(float passed)
    {
        if (_textDelay > 0)
        {
            _textDelay -= passed;
            // During the final second, alpha tracks the remaining time and fades from 1 to 0; for
            // example, 0.4 s left gives alpha 0.4.
            if (_textDelay <= 1)
            {
                mTimeMessage.mAlpha = _textDelay;
            }
            doDraw = true;
        }
        if (_hideDelay > 0)
        {
            _hideDelay -= passed;
            if (_hideDelay <= 0)
                setVisible(false);
        }
    }

    public void added() {
    }

    public static void text(String text)
    {
        mInstance.showText(text);
    }

    private void showText(String text)
    {
        // The string is created once at x roWidth/2, y 30 and reused on later calls. Each call
        // resets the colour and restarts the 3-second timer.
        if (mTimeMessage == null)
        {
            mTimeMessage = new AngleString(Game.mainFont, text, mGLSurfaceView.roWidth / 2, 30, 1);
            mTimeMessage.setScale(0.8f);
        }
        else
        {
            mTimeMessage.set(text);
        }
        mTimeMessage.color(0.8f, 0.8f, 1, 1);
        _textDelay = 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true only while the overlay is visible, claiming touches for it.
        return isVisible();
    }

    public static void init(AngleSurfaceView view, Context cnt, AngleObject parent) {
        mInstance = new ToolWait(view, cnt, parent);
    }

    public static void show() {
        mInstance.setVisible(true);
    }

    public static void hide() {
        mInstance.setVisible(false);
    }

    public static void hideDelay()
    {
        mInstance._hideDelay = 3;
    }
}
