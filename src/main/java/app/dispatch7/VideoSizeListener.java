/*
 * Media player listener that forwards each video size change, with its width and height in pixels,
 * to a static method chosen by kind, passing the stored view first.
 */
package app.dispatch7;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.l9_2;
import com.inmobi.media.v7_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
   public final int kind;
   /**
    * This must be an l9_2 for kind 0 and a v7_2 otherwise, or the cast fails on the first size
    * change.
    */
   public final View view;

   public VideoSizeListener(final View view, final int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onVideoSizeChanged(final MediaPlayer player, final int width, final int height) {
      switch(this.kind) {
      case 0:
         l9_2.c((l9_2)this.view, player, width, height);
         break;
      default:
         v7_2.a((v7_2)this.view, player, width, height);
      }
   }
}
