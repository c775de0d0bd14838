// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package yads;

import android.graphics.drawable.Drawable;

/** Told when an image is loaded. */
public interface up2 {
    void a(Drawable drawable);
}
