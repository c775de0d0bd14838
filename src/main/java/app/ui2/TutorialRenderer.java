/*
 * Sets up fixed GL state when the surface is created, rebuilds a perspective projection whenever
 * the surface size changes, and on each frame clears color and depth and moves the model-view
 * matrix without drawing anything.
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
        gl10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl10.glLoadIdentity();
        gl10.glTranslatef(0.0f, 0.0f, -5.0f);
        // The two moves add up to an offset of (1, 1, -6).
        gl10.glTranslatef(1.0f, 1.0f, -1.0f);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        Log.v("Tutorial", "onSurfaceChanged Triggered");
        // A zero height is raised to one so the aspect ratio never divides by zero; 1080 by 0
        // gives aspect 1080.
        if (height == 0) {
            height = 1;
        }
        float aspect = ((float) width) / ((float) height);
        gl10.glViewport(0, 0, width, height);
        gl10.glMatrixMode(GL10.GL_PROJECTION);
        gl10.glLoadIdentity();
        // A 45-degree vertical field of view with near plane 0.1 and far plane 100.
        GLU.gluPerspective(gl10, 45.0f, aspect, 0.1f, 100.0f);
        gl10.glMatrixMode(GL10.GL_MODELVIEW);
        gl10.glLoadIdentity();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        Log.v("Tutorial", "onSurfaceCreated Triggered");
        gl10.glEnable(GL10.GL_TEXTURE_2D);
        gl10.glShadeModel(GL10.GL_SMOOTH);
        gl10.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Depth clears to the far value 1, and LEQUAL below lets fragments at equal depth pass.
        gl10.glClearDepthf(1.0f);
        gl10.glEnable(GL10.GL_BLEND);
        gl10.glDisable(GL10.GL_DITHER);
        gl10.glDisable(GL10.GL_MULTISAMPLE);
        gl10.glEnable(GL10.GL_DEPTH_TEST);
        gl10.glDepthFunc(GL10.GL_LEQUAL);
        gl10.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
    }
}
