/*
 * Shared FeatureLog that reacts to app foreground changes and reports whether a registered view
 * holds window focus, both by walking read-only views of ListenerRegistry's collections.
 */
package app.ads2;

import android.view.View;

import app.inappmessaging.builders.Bound;

import java.util.Collections;
import java.util.Iterator;

public final class WindowFocusMonitor extends FeatureLog {
    public static final WindowFocusMonitor instance = new WindowFocusMonitor();

    @Override
    public final void onForegroundChanged(final boolean b) {
        // Sends setState with foregrounded or backgrounded to each callback's tracker target,
        // skipping trackers whose referenced view is gone.
        final Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.instance.callbacks).iterator();
        while (iterator.hasNext()) {
            final ProgressBar2 tracker = ((ScopeFactory) iterator.next()).tracker;
            if (tracker.viewRef.get() != null) {
                Bound.dispatch(tracker.getTargetId(), "setState", b ? "foregrounded" : "backgrounded");
            }
        }
    }

    @Override
    public final boolean hasFocusedView() {
        // Returns true at the first pending entry whose view has window focus, and false when none
        // does or the collection is empty.
        final Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.instance.pending).iterator();
        while (iterator.hasNext()) {
            final View view = (View)((ScopeFactory)iterator.next()).viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
