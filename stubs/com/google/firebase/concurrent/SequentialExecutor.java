// Stand-in for Firebase's SequentialExecutor (firebase-common, not served by any registry): the
// queue and worker state its worker (app.dispatch.DispatchRunnable kind 1) reads and writes.
package com.google.firebase.concurrent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

public final class SequentialExecutor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    /** Tasks waiting to run; also the lock of the worker state. */
    public final Deque<Runnable> queue = new ArrayDeque<>();
    /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
    public int workerRunningState = 1;
    public long workerRunCount;
}
