/*
 * Receives each motion event and answers with a boolean result.
 */
package app.ads.bridge;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
