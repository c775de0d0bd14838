/*
 * Process-wide singleton that receives the service binder and hands it to waiting callers through
 * a one-slot blocking queue. The binding callbacks feed it: onServiceConnected replaces the queued
 * binder, disconnection clears it, and binder death, a null binding or a dead binding each unbind.
 * pollBinder waits for the binder and then puts it back, so later fetches can reuse it without
 * binding again. The static lock guards the queue and currentBinder together, because the callback
 * thread and polling threads both touch them.
 */
package sg.bigo.ads.common.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

class IdServiceConnection implements ServiceConnection, IBinder.DeathRecipient {
    private static final Object lock = new Object();
    private static volatile IdServiceConnection instance = null;
    boolean bound = false;
    /**
     * The capacity of one means at most one binder is queued; offerBinder clears the queue before
     * adding, so its add does not fail on a full queue.
     */
    final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    // The binder last offered and not cleared since, guarded by lock.
    private IBinder currentBinder = null;
    private final Context context;

    private IdServiceConnection(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the context from the first call is kept, and contexts passed on
     * later calls are ignored.
     */
    public static IdServiceConnection getInstance(Context context) {
        if (instance == null) {
            synchronized (IdServiceConnection.class) {
                if (instance == null) {
                    instance = new IdServiceConnection(context);
                }
            }
        }
        return instance;
    }

    private void clearQueue() {
        try {
            synchronized (lock) {
                this.currentBinder = null;
                this.binderQueue.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override // android.os.IBinder.DeathRecipient
    public void binderDied() {
        unbind();
    }

    @Override // android.content.ServiceConnection
    public void onBindingDied(ComponentName componentName) {
        unbind();
    }

    @Override // android.content.ServiceConnection
    public void onNullBinding(ComponentName componentName) {
        unbind();
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        offerBinder(binder);
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        clearQueue();
    }

    public final OpenIdService pollBinder(long timeout, TimeUnit timeUnit) {
        try {
            // The poll removes the binder from the queue and returns null once the timeout passes
            // with nothing queued.
            IBinder poll = this.binderQueue.poll(timeout, timeUnit);
            if (poll == null) {
                return null;
            }
            // put the binder back so later callers can reuse it, unless it was cleared or replaced
            synchronized (lock) {
                // The isEmpty check also keeps the poller from putting back an old binder when a
                // new one was queued in the meantime.
                if (this.currentBinder == poll && this.binderQueue.isEmpty()) {
                    this.binderQueue.offer(poll);
                }
            }
            return OpenIdService.Stub.asInterface(poll);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * Synchronizing on the instance and checking the bound flag mean that only the first of
     * several unbind calls, from callbacks or from the fetcher, reaches unbindService.
     */
    public final synchronized void unbind() {
        if (this.bound) {
            try {
                // The flag is cleared before unbindService, so it stays false even if that call
                // throws.
                this.bound = false;
                clearQueue();
                this.context.unbindService(this);
            } catch (Exception e) {
            }
        }
    }

    private void offerBinder(IBinder binder) {
        try {
            synchronized (lock) {
                // Clearing, setting currentBinder and adding all happen under the lock, so
                // pollBinder never sees the queue and currentBinder out of step.
                this.binderQueue.clear();
                this.currentBinder = binder;
                this.binderQueue.add(binder);
            }
        } catch (Exception e) {
        }
    }
}
