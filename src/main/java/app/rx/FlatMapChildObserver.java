package app.rx;

import app.dispatch3.Disposable;
import app.dispatch5.Cancellable2;
import app.dispatch5.Observer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the child source of a flat map: hands the child's result or error to downstream, once,
 * and keeps the child's disposable in the holder so that disposing the holder releases it.
 */
public final class FlatMapChildObserver implements Observer {
   public final Cancellable2 holder;
   public final Observer downstream;

   public FlatMapChildObserver(Cancellable2 holder, Observer downstream) {
      this.holder = holder;
      this.downstream = downstream;
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      AtomicReference slot = this.holder.slot;
      while(!slot.compareAndSet((Object)null, disposable) && slot.get() == null) {
      }

      // Already finished: dispose whatever was stored.
      if (this.holder.cancelled.get()) {
         Disposable current = (Disposable)slot.getAndSet((Object)null);
         if (current != null) {
            current.dispose();
         }
      }
   }

   @Override
   public void onSuccess(Object value) {
      if (this.holder.cancelled.compareAndSet(false, true)) {
         this.downstream.onSuccess(value);
      }
   }

   @Override
   public void onError(Throwable error) {
      if (this.holder.cancelled.compareAndSet(false, true)) {
         this.downstream.onError(error);
      }
   }
}
