// Stand-in for an ad SDK's internals (not served by any registry): an ad show that
// waits for an Activity.
package display;

import android.app.Activity;

public class DeferredShow {
    public interface Showable {
        void show(Activity activity);
    }

    public final Showable showable;

    public DeferredShow(Showable showable) {
        this.showable = showable;
    }
}
