/*
 * Adapts MediaDrm event callbacks to one of two receiver types, passing the stored arg first and
 * then every callback parameter unchanged.
 */
package app.drm;

import android.media.MediaDrm;

import com.maticoo.sdk.video.exo.drm.K;
import com.maticoo.sdk.video.exo.drm.f;

import yads.mn0;
import yads.xx0;

/** Forwards MediaDrm events to the target selected by kind. */
public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DrmEventListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Only 0 selects the K path; any other kind casts target to xx0 and arg to mn0, so a
        // mismatched pair throws ClassCastException when an event arrives, not at construction.
        switch (kind) {
            case 0:
                ((K) target).a((f) arg, mediaDrm, sessionId, event, extra, data);
                return;
            default:
                ((xx0) target).a((mn0) arg, mediaDrm, sessionId, event, extra, data);
                return;
        }
    }
}
