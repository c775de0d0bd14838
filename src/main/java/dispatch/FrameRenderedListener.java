/*
 * Routes a MediaCodec frame-rendered callback to one of four handlers chosen by the kind fixed at
 * construction. It passes along the stored argument, the codec, the presentation time in
 * microseconds and the system render time in nanoseconds. Kinds 0 and 1 pair their target with a
 * dk1 argument, while kind 2 and every other kind use an m_2 argument.
 */
package dispatch;

import android.media.MediaCodec;

import com.maticoo.sdk.video.exo.mediacodec.F;
import com.maticoo.sdk.video.exo.mediacodec.b_2;
import com.maticoo.sdk.video.exo.mediacodec.m_2;

import yads.dk1;
import yads.f53;
import yads.qj_2;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
  public final int kind;
  public final Object target;
  public final Object argument;

  public FrameRenderedListener(int i, Object targetObject, Object argumentObject) {
    kind = i;
    target = targetObject;
    argument = argumentObject;
  }

  @Override
  public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
    switch (kind) {
      case 0:
        ((f53) target).a((dk1) argument, mediaCodec, presentationTimeUs, nanoTime);
        return;
      case 1:
        ((qj_2) target).a((dk1) argument, mediaCodec, presentationTimeUs, nanoTime);
        return;
      case 2:
        ((F) target).a((m_2) argument, mediaCodec, presentationTimeUs, nanoTime);
        return;
      // Every kind other than 0, 1 and 2 lands here, so the target must then be a b_2 or the cast
      // throws ClassCastException.
      default:
        ((b_2) target).a((m_2) argument, mediaCodec, presentationTimeUs, nanoTime);
    }
  }
}
