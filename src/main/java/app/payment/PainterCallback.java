/*
 * Bridges an Android Drawable's callbacks to a Compose painter. An invalidation bumps the
 * painter's invalidateTick state and refreshes its intrinsicSize state. Animation frames are
 * scheduled and removed on a lazily created main-thread Handler. The action code picks which
 * helper class supplies the size function and the handler.
 */
package app.payment;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.painter.Painter;

import lazy.LazyValue;

import painter.DrawableSupport;

public final class PainterCallback implements Drawable.Callback {

   /**
    * 0 uses ConnectionEvent's size function and handler; any other value uses DrawableSupport's.
    */
   public final int action;
   /**
    * Every callback casts this to ValueLinkViewRecomposer, so the painter must be that type.
    */
   public final Painter painter;


   public PainterCallback(Painter painter, int action) {
      this.action = action;
      this.painter = painter;
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      switch(this.action) {
      case 0: {
         ValueLinkViewRecomposer target = (ValueLinkViewRecomposer)this.painter;
         MutableState tick = target.invalidateTick;
         // Incrementing the counter is a state write, so Compose code that reads invalidateTick is
         // notified and draws again.
         tick.setValue(((Number)tick.getValue()).intValue() + 1);
         long size = ConnectionEvent.intrinsicSizeOf(target.drawable);
         // The intrinsic size is re-read on every invalidation because the drawable may have
         // changed it. The packed long is boxed into Size for the state.
         target.intrinsicSize.setValue(Size.box_impl(size));
         return;
      }
      default: {
         ValueLinkViewRecomposer target = (ValueLinkViewRecomposer)this.painter;
         MutableState tick = target.invalidateTick;
         tick.setValue(((Number)tick.getValue()).intValue() + 1);
         long size = DrawableSupport.intrinsicSizeOf(target.drawable);
         target.intrinsicSize.setValue(Size.box_impl(size));
      }
      }
   }

   @Override
   public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      switch(this.action) {
      // Drawable passes when in the uptimeMillis time base, which is the same base
      // Handler.postAtTime expects.
      case 0:
         ((Handler)((LazyValue)ConnectionEvent.mainHandler).getValue()).postAtTime(runnable, when);
         return;
      default:
         ((Handler)((LazyValue)DrawableSupport.mainHandler).getValue()).postAtTime(runnable, when);
      }
   }

   @Override
   public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      switch(this.action) {
      // removeCallbacks drops every pending post of this runnable on that handler.
      case 0:
         ((Handler)((LazyValue)ConnectionEvent.mainHandler).getValue()).removeCallbacks(runnable);
         return;
      default:
         ((Handler)((LazyValue)DrawableSupport.mainHandler).getValue()).removeCallbacks(runnable);
      }
   }
}
