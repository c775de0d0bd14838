/*
 * Renderer for a GL surface view that draws no geometry: each frame only clears and moves the
 * model matrix. onSurfaceCreated sets fixed state once, and onSurfaceChanged sets the viewport and
 * a perspective projection for each new size.
 */
package app.ui2;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class TutorialRenderer implements GLSurfaceView.Renderer {
    @Override
    public final void onDrawFrame(GL10 gl10) {
        gl10.glClear(16640);
        gl10.glLoadIdentity();
        // The two translations add up, leaving the origin at (1, 1, -6).
        gl10.glTranslatef(0.0f, 0.0f, -5.0f);
        gl10.glTranslatef(1.0f, 1.0f, -1.0f);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        Log.v("Tutorial", "onSurfaceChanged Triggered");
        // A height of 0 becomes 1 so the aspect never divides by zero, e.g. 1080 by 0 gives aspect
        // 1080.
        if (i2 == 0) {
            i2 = 1;
        }
        float f3 = ((float) i) / ((float) i2);
        gl10.glViewport(0, 0, i, i2);
        gl10.glMatrixMode(5889);
        gl10.glLoadIdentity();
        // 45-degree field of view with near plane 0.1 and far plane 100, using the guarded aspect.
        GLU.gluPerspective(gl10, 45.0f, f3, 0.1f, 100.0f);
        gl10.glMatrixMode(5888);
        gl10.glLoadIdentity();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        Log.v("Tutorial", "onSurfaceCreated Triggered");
        gl10.glEnable(3553);
        gl10.glShadeModel(7425);
        gl10.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl10.glClearDepthf(1.0f);
        gl10.glEnable(3042);
        gl10.glDisable(3024);
        gl10.glDisable(32925);
        gl10.glEnable(2929);
        gl10.glDepthFunc(515);
        gl10.glHint(3152, 4354);
    }
}
