/*
 * Applies a scheduler to a source, chosen by action. Action 0 subscribes upstream right away
 * through a ResultObserver, so results are delivered on the scheduler. Any other value runs the
 * subscription itself as a scheduled SubscribeTask.
 */
package reactive;

import cancel.Cancelable;

import helpers.CacheFileHelper;

import ops.SubscribeTask;

import refs.CancelableRefs;
import refs.CancelableSlot;

import single.ResultCallback;
import single.TaskScheduler;

public final class SubscribeOnSource extends CacheFileHelper {

   public final int action;
   public final CacheFileHelper source;
   public final TaskScheduler scheduler;


   public SubscribeOnSource(CacheFileHelper source, TaskScheduler scheduler, int action) {
      this.action = action;
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeInternal(ResultCallback observer) {
      switch(this.action) {
      case 0:
         ResultObserver resultObserver = new ResultObserver(observer, this.scheduler);
         this.source.subscribe(resultObserver);
         return;
      default:
         SubscribeTask task = new SubscribeTask(observer, this.source);
         // The observer receives the task before scheduling. The handle returned by schedule is
         // then stored in the task's slot.
         observer.onSubscribed(task);
         Cancelable handle = this.scheduler.schedule(task);
         CancelableSlot slot = task.slot;
         CancelableRefs.replace(slot, handle);
      }
   }
}
