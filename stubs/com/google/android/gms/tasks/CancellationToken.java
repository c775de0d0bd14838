// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by
// any registry this build reaches): a token that tells when cancellation was asked for.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationToken {
    private boolean requested;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isCancellationRequested() {
        return requested;
    }

    public CancellationToken onCanceledRequested(Runnable listener) {
        boolean now;
        synchronized (this) {
            now = requested;
            if (!now) listeners.add(listener);
        }
        if (now) listener.run();
        return this;
    }

    void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (requested) return;
            requested = true;
            toRun = new ArrayList<>(listeners);
        }
        for (Runnable r : toRun) r.run();
    }
}
