/*
 * AdController variant that also keeps an Android Handler. The constructor passes every other
 * dependency to the superclass first, then throws NullPointerException for any null argument,
 * including the handler, which the superclass never receives.
 */
package app.ads2;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class HandlerBackedTask extends AdController {
    public final Handler handler;

    public HandlerBackedTask(AdCacheLoader videoCacher, TrackerCommands trackerCommands, Handler handler, AtomicReference atomicReference, ScheduledExecutorService scheduledExecutorService, HandlerHolder handlerHolder, ImpressionRecorder impressionRecorder, EventQueue eventQueue) {
        super(videoCacher, trackerCommands, atomicReference, scheduledExecutorService, handlerHolder, impressionRecorder, eventQueue);
        // These checks run only after the superclass constructor has already been given the
        // arguments.
        videoCacher.getClass();
        trackerCommands.getClass();
        handler.getClass();
        atomicReference.getClass();
        scheduledExecutorService.getClass();
        handlerHolder.getClass();
        impressionRecorder.getClass();
        eventQueue.getClass();
        this.handler = handler;
    }
}
