/*
 * Background task that clears configProvider.primary and returns null as its result.
 */
package app.ads2;

import net.lorralin.frames.FrameHandler;

public final class ResetTask extends ResultTask {
   public ResetTask(FrameHandler handler) {
      super(handler);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      configProvider.primary = null;
      return null;
   }
}
