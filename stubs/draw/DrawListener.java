// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry): the
// listener that waits for a view's first draw and then runs its owner's callbacks once.
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class DrawListener implements ViewTreeObserver.OnDrawListener {
    public static final class Owner {
        public boolean done;
        public final List<Runnable> callbacks = new ArrayList<>();
    }

    public final Owner owner;
    public final View view;

    public DrawListener(Owner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onDraw() {
        if (!owner.done) {
            for (Runnable callback : new ArrayList<>(owner.callbacks)) {
                callback.run();
            }
        }
    }
}
