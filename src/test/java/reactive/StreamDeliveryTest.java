/*
 * Tests the subscribeOn/observeOn pipeline with Source, a CacheFileHelper that records the thread
 * it ran on and emits one value through SingleEmitter once a latch opens. The first test checks
 * that the work runs off the main thread on the io scheduler. It also checks that a value arrives
 * on the main thread, while a null value arrives as a NullPointerException. The second test
 * disposes the observer through a Disposables set while the work is blocked, then checks that the
 * late value is never delivered. The main looper is idled by hand because Robolectric holds
 * main-thread posts until then.
 */
package reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import functions.Callback2;

import helpers.CacheFileHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import observers.ConsumerObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schedulers.SchedulerProvider;

import single.ResultCallback;

import ui.Disposables;

@RunWith(RobolectricTestRunner.class)
public class StreamDeliveryTest {

    /** Emits one value (null counts as a fault) through the code's SingleEmitter, on whatever thread subscribes. */
    static final class Source extends CacheFileHelper {
        final Object value;
        final CountDownLatch gate;
        /**
         * Counted down after emitSuccess returns, so a test can wait until the value has been
         * offered downstream.
         */
        final CountDownLatch emitted = new CountDownLatch(1);
        /**
         * Volatile since it is written on the io thread and polled from the test thread.
         */
        volatile Thread ranOn;

        Source(Object value, CountDownLatch gate) {
            this.value = value;
            this.gate = gate;
        }

        @Override
        public void subscribeInternal(ResultCallback observer) {
            ranOn = Thread.currentThread();
            SingleEmitter emitter = new SingleEmitter(observer);
            // The emitter is handed to onSubscribed before any value, so disposal can reach it
            // while the gate blocks.
            observer.onSubscribed(emitter);
            try {
                // Waits at most 5 s; a timeout or interruption still falls through to the emit.
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            emitter.emitSuccess(value);
            emitted.countDown();
        }
    }

    /**
     * Alternates 10 ms sleeps with idling the main looper until results holds count items or 200
     * rounds (about 2 s) pass; it does not fail on timeout.
     */
    private static void runMainUntil(List<?> results, int count) throws InterruptedException {
        for (int i = 0; i < 200 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void workRunsOnIoAndTheResultOrItsErrorArrivesOnTheMainThread() throws Exception {
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        List<Thread> deliveredOn = new ArrayList<>();
        // A latch of zero is already open, so both sources emit as soon as they run.
        CountDownLatch open = new CountDownLatch(0);
        Source ok = new Source("turn", open);
        Source bad = new Source(null, open);
        Callback2 onValue = v -> { values.add(v); deliveredOn.add(Thread.currentThread()); };
        Callback2 onError = errors::add;
        ok.subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main).subscribe(onValue, onError);
        bad.subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main).subscribe(onValue, onError);
        // The value and the error may arrive in either order; each wait returns at once if its
        // list already has the item.
        runMainUntil(values, 1);
        runMainUntil(errors, 1);

        assertEquals(List.of("turn"), values);
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get(0));
        // A thread other than main here shows subscribeInternal ran on the io scheduler.
        assertNotSame(Looper.getMainLooper().getThread(), ok.ranOn);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof NullPointerException);
    }

    @Test
    public void disposingTheSharedSetStopsAPendingDelivery() throws Exception {
        List<Object> values = new ArrayList<>();
        CountDownLatch hold = new CountDownLatch(1);
        Source slow = new Source("late", hold);
        Disposables disposables = new Disposables(0);
        // Both functions add to values, so a delivered value or error would each make the list
        // non-empty.
        ConsumerObserver observer = new ConsumerObserver((Callback2) values::add, (Callback2) values::add, 1);
        slow.subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main).subscribe(observer);
        // Added after subscribe; disposing the set must reach this observer.
        disposables.add(observer);
        for (int i = 0; i < 500 && slow.ranOn == null; i++) Thread.sleep(10); // the work has started on the io thread

        disposables.dispose();
        // The gate opens only after dispose, so the emission happens on an already disposed chain.
        hold.countDown();
        // Waits for the emission to finish, so the idle below drains any post it made.
        assertTrue(slow.emitted.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(values.isEmpty());
        assertTrue(observer.isDisposed());
    }
}
