// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package yads;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/** Keeps the loaded images of an ad. */
public class d51 {
    public final Map<v41, Drawable> images = new HashMap<>();

    public static void a(d51 loader, v41 image, Drawable drawable) {
        loader.images.put(image, drawable);
    }
}
