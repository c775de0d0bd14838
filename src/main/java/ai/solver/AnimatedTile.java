/*
 * Sprite-sheet tile that cuts one texture rectangle into a rows-by-columns grid of frame
 * rectangles, draws the current frame tinted by its color fields, and animates either its position
 * or its frame index. Callers set up frames with setRange or setIndex and motion with startMove,
 * then call update once per tick with the elapsed time and draw afterwards. update marks the host
 * Engine dirty whenever something changed so it can be redrawn. A running move takes priority, so
 * frame stepping waits until the move ends.
 */
package ai.solver;

import app.ui2.TutorialHelper;

import render.Position;

import javax.microedition.khronos.opengles.GL10;

public class AnimatedTile {
   /**
    * Slot numbers still free for the menu buttons, shuffled when the menu is built.
    */
   public static final java.util.Vector order = new java.util.Vector();
   public final Engine host;
   /**
    * Source rectangle as {x, y, width, height}; cell height is taken as -bounds[3] / rows and each
    * cell stores it negated back, so cells keep the sign of bounds[3].
    */
   public int[] bounds;
   public final Position startPoint;
   public float posX;
   public float posY;
   public final Position endPoint;
   public float duration = 0.0F;
   public float remainingTime;
   public boolean moving = false;
   /**
    * Frame rectangles in row-major order, cell (i, j) at index i * columns + j, each {x, y, width,
    * height}.
    */
   public int[][] cells;
   public int startIndex;
   public int targetIndex;
   public int currentIndex = 0;
   public float stepTimer;
   /**
    * Interval, in the same units as update's delta, between frame steps; setRange sets it to 0.1.
    */
   public float stepDelay;
   public int state;
   public float originX;
   public float originY;
   public final int rows;
   public final int columns;
   public final int layer;
   public float scale = 1.0F;
   public float colorR = 1.0F;
   public float colorG = 1.0F;
   public float colorB = 1.0F;
   public float colorA = 1.0F;
   public final String tag;
   /**
    * When set, draw uses the simple helper instead of the scaled one.
    */
   public boolean reverse;

   public AnimatedTile(int[] bounds, String tag, int r, int c, float x, float y, int layer, Engine host) {
      this.bounds = bounds;
      this.startPoint = new Position();
      this.endPoint = new Position();
      this.reverse = false;
      this.tag = tag;
      this.host = host;
      this.rows = r;
      this.columns = c;
      this.originX = x;
      this.originY = y;
      this.layer = layer;
      // Split the bounds into a rows x columns grid of frame rectangles
      int cw = bounds[2] / c;
      // Integer division drops remainders: bounds {10, 100, 60, -40} with 2 rows and 3 columns
      // gives cw 20 and ch 20, so cell 4 (row 1, column 1) becomes {30, 100, 20, -20}.
      int ch = -bounds[3] / r;
      this.cells = new int[r * c][4];

      for(int i = 0; i < r; ++i) {
         for(int j = 0; j < c; ++j) {
            this.cells[i * c + j] = new int[]{j * cw + bounds[0], bounds[1] + bounds[3] + (i + 1) * ch, cw, -ch};
         }
      }

   }

   public void draw(GL10 gl) {
      // The tint is applied to GL state before the frame is drawn, so it affects this draw call.
      gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
      if (this.reverse) {
         TutorialHelper.drawScaledTextureSimple(gl, this.host, this.cells[this.currentIndex], this.posX, this.posY, this.originX, this.originY);
      } else {
         TutorialHelper.drawScaledTexture(gl, this.host, this.cells[this.currentIndex], this.posX, this.posY, this.originX, this.originY);
      }

   }

   /**
    * Starts a move from the current position, saved in endPoint, towards (x, y), saved in
    * startPoint; update interpolates between them over duration.
    */
   public final void startMove(float x, float y, float duration) {
      this.moving = true;
      this.startPoint.x = x;
      this.startPoint.y = y;
      this.endPoint.x = this.posX;
      this.endPoint.y = this.posY;
      this.duration = duration;
      this.remainingTime = this.duration;
   }

   public boolean onTouch(int type, float x, float y) {
      return false;
   }

   /**
    * The first pair sets the drawn position and the second pair the draw origin.
    */
   public final void setPosition(float originX, float originY, float x1, float y1) {
      this.posX = originX;
      this.posY = originY;
      this.originX = x1;
      this.originY = y1;
   }

   /**
    * Plays frames from from towards to, starting on from; with the timer reset to 0.1, the first
    * step comes once that much delta has built up.
    */
   public final void setRange(int from, int to) {
      this.startIndex = from;
      this.targetIndex = to;
      this.stepTimer = this.stepDelay = 0.1F;
      this.currentIndex = from;
   }

   public final void setBounds(int[] bounds) {
      this.bounds = bounds;
      int cw = bounds[2] / this.columns;
      int ch = -bounds[3] / this.rows;
      this.cells = new int[this.rows * this.columns][4];

      for(int i = 0; i < this.rows; ++i) {
         for(int j = 0; j < this.columns; ++j) {
            this.cells[i * this.columns + j] = new int[]{j * cw + bounds[0], bounds[1] + bounds[3] + (i + 1) * ch, cw, -ch};
         }
      }

   }

   /**
    * Jumps straight to a frame and makes it the target so update does no stepping.
    */
   public final void setIndex(int index) {
      this.currentIndex = index;
      this.targetIndex = this.currentIndex;
   }

   /**
    * Returns true only on ticks where the position or frame changed and the host layer was
    * marked dirty.
    */
   public boolean update(float delta) {
      if (this.moving) {
         this.remainingTime -= delta;
         // Reaching or passing the end snaps to the destination, dropping any overshoot from a
         // large delta; a zero duration lands here on its first tick for any non-negative delta,
         // so the division below never sees it.
         if (this.remainingTime <= 0.0F) {
            this.posX = this.startPoint.x;
            this.posY = this.startPoint.y;
            this.moving = false;
            this.host.dirty = true;
         } else {
            // k is the elapsed fraction: duration 0.5 with 0.2 remaining gives k 0.6, placing the
            // tile 60% of the way from endPoint to startPoint.
            float k = 1.0F - this.remainingTime / this.duration;
            this.posX = this.endPoint.x;
            this.posX += k * (this.startPoint.x - this.posX);
            this.posY = (this.startPoint.y - this.endPoint.y) * k + this.endPoint.y;
            this.host.dirty = true;
         }

         return true;
      } else if (this.currentIndex != this.targetIndex) {
         // Step one frame towards the target index once the step delay has elapsed
         this.stepTimer -= delta;
         if (this.stepTimer <= 0.0F) {
            // Direction comes from the range given to setRange: count down when it started above
            // its target.
            if (this.startIndex > this.targetIndex) {
               --this.currentIndex;
            } else {
               ++this.currentIndex;
            }

            this.stepTimer = this.stepDelay;
            // Hitting the grid size, zero, or the target snaps to the target; for example range 0
            // to 3 on a 2x2 grid reaches 3 after three steps of 0.1.
            if (this.currentIndex == this.rows * this.columns || this.currentIndex == 0 || this.currentIndex == this.targetIndex) {
               this.currentIndex = this.targetIndex;
            }

            this.host.dirty = true;
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      return this.tag;
   }
}
