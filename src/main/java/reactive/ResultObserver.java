package reactive;

import cancel.Cancelable;

import java.util.concurrent.atomic.AtomicReference;

import refs.CancelableRefs;

import single.ResultCallback;
import single.TaskScheduler;

/**
 * Moves a single result onto a scheduler. It stores the success value or error, schedules itself,
 * and run then forwards the stored outcome downstream. The inherited AtomicReference holds the
 * upstream handle first and the scheduled task after a result arrives, so dispose acts on
 * whichever one is current.
 */
public final class ResultObserver extends AtomicReference implements ResultCallback, Cancelable, Runnable {

   public Object value;
   public Throwable error;
   public final ResultCallback downstream;
   public final TaskScheduler scheduler;


   public ResultObserver(ResultCallback downstream, TaskScheduler scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
   }

   @Override
   public final void onSubscribed(Cancelable handle) {
      // Downstream is told of the subscription only when setOnce accepts the handle, and it
      // receives this observer as its cancel handle.
      if(CancelableRefs.setOnce(this, handle)) {
         this.downstream.onSubscribed(this);
      }

   }

   @Override
   public final void dispose() {
      CancelableRefs.disposeRef(this);
   }

   @Override
   public final void onError(Throwable error) {
      this.error = error;
      Cancelable task = this.scheduler.schedule(this);
      // The task handle replaces the upstream handle, so a later dispose targets the pending
      // delivery.
      CancelableRefs.replace(this, task);
   }

   @Override
   public final void onSuccess(Object value) {
      this.value = value;
      Cancelable task = this.scheduler.schedule(this);
      CancelableRefs.replace(this, task);
   }

   @Override
   public final void run() {
      // An error takes precedence: value is read only when no error was stored.
      Throwable error = this.error;
      if(error != null) {
         this.downstream.onError(error);
      } else {
         this.downstream.onSuccess(this.value);
      }

   }
}
