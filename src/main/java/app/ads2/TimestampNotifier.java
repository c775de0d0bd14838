/*
 * Singleton that records the latest time the app came to the foreground. When enabled is true, it
 * sends a copy of that time to the progress bar of every session in
 * ListenerRegistry.instance.pending. setForeground starts an update only on a change from
 * background to foreground.
 */
package app.ads2;

import ai.solver.EventSerializer;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class TimestampNotifier implements ForegroundObserver {
    public static final TimestampNotifier INSTANCE;
    public EventSerializer timeProvider;
    public Date lastUpdate;
    public boolean foreground;
    public boolean enabled;

    static {
        FeatureLog featureLog = new FeatureLog();
        TimestampNotifier notifier = new TimestampNotifier();
        notifier.timeProvider = new EventSerializer();
        notifier.listenerHolder = featureLog;
        // enabled starts false, so listeners get nothing until it is set.
        INSTANCE = notifier;
    }

    public FeatureLog listenerHolder;

    @Override
    public final void setForeground(boolean isForegrounded) {
        // Only a false-to-true change updates; repeated true calls do not.
        if (!this.foreground && isForegrounded) {
            updateTimestamp();
        }
        this.foreground = isForegrounded;
    }

    public final void updateTimestamp() {
        this.timeProvider.getClass();
        Date date = new Date();
        Date date2 = this.lastUpdate;
        // The stored time only moves forward: a new Date that is not after the stored one, such as
        // one in the same millisecond, is ignored.
        if (date2 == null || date.after(date2)) {
            this.lastUpdate = date;
            if (this.enabled) {
                for (Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.instance.pending).iterator(); iterator.hasNext();) {
                    AdSessionEvents session = (AdSessionEvents) iterator.next();
                    ProgressBar2 progress = session.progress;
                    Date current = this.lastUpdate;
                    // Each session gets its own clone, so no listener can change the stored date.
                    progress.update(current != null ? (Date) current.clone() : null);
                }
            }
        }
    }
}
