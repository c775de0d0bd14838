// Stand-in for the Chartboost SDK's banner ad (an obfuscated class, not served by any registry): only the
// members that the Yandex Chartboost adapter's ViewAttachListener and BannerAdListener2 use.
package r2;

import android.content.Context;
import android.view.View;

/** A Chartboost banner; e() shows it once its view is attached. */
public class c_2 extends View {
    public c_2(Context context) {
        super(context);
    }

    public void e() {
    }
}
