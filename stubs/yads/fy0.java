// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler and app.ui.compat.MultiTypeDispatcher use.
package yads;

public final class fy0 {
    private fy0() {
    }

    /** The stand-in consumes no insets and hands them on unchanged. */
    public static androidx.core.view.WindowInsetsCompat a(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }

    /** The stand-in consumes no insets and hands them on unchanged. */
    public static androidx.core.view.WindowInsetsCompat b(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }

    /** The stand-in consumes no insets and hands them on unchanged. */
    public static androidx.core.view.WindowInsetsCompat c(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }
}
