/*
 * Animates a view turning around its X or Y axis with a Camera, keeping the given center point
 * fixed.
 */
package app.ads2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.v4.media.SharedSteps;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Flip3DAnimation extends Animation {
   public Camera camera;
   public final float fromDegrees;
   public final float toDegrees;
   public final float centerX;
   public final float centerY;
   public final boolean aroundY;

   public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, boolean aroundY) {
      this.fromDegrees = fromDegrees;
      this.toDegrees = toDegrees;
      this.centerX = centerX;
      this.centerY = centerY;
      this.aroundY = aroundY;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      float from = this.fromDegrees;
      // The angle for this frame is blended from both angles and the interpolated time. camera is
      // created in initialize, so this must run after it, as the Animation framework arranges.
      float degrees = SharedSteps.blend(this.toDegrees, from, interpolatedTime, from);
      Camera camera = this.camera;
      Matrix matrix = transformation.getMatrix();
      // save and restore keep each frame's rotation from piling up on the camera.
      camera.save();
      if (this.aroundY) {
         camera.rotateY(degrees);
      } else {
         camera.rotateX(degrees);
      }

      camera.getMatrix(matrix);
      camera.restore();
      float centerX = this.centerX;
      float centerY = this.centerY;
      // The two translations make the center the pivot: with center (50, 50), that point is
      // shifted to the origin, rotated in place and shifted back, so it stays still while the rest
      // turns around it.
      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);
   }

   @Override
   public final void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      this.camera = new Camera();
   }
}
