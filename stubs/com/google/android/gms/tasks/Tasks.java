// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by
// any registry this build reaches): ready-made and combined tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.isEmpty()) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        Exception[] firstError = new Exception[1];
        for (Task<?> t : tasks) {
            t.addOnCompleteListener(done -> {
                if (done.getException() != null && firstError[0] == null) firstError[0] = done.getException();
                if (left.decrementAndGet() == 0) {
                    if (firstError[0] != null) source.setException(firstError[0]);
                    else source.setResult(null);
                }
            });
        }
        return source.getTask();
    }
}
