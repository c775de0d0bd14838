// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only what
// app.dictionary.ui.DispatchTask (a merged runnable of the game) names. No image is downloaded here.
package yads;

import com.yandex.div.core.images.DivImageDownloadCallback;

import kotlin.jvm.internal.Ref;

public class oh0 {
    public static void a(Ref.ObjectRef ref, oh0 owner, String url, DivImageDownloadCallback callback) {
    }
}
