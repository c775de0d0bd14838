/*
 * Connects an upstream source to one of two consumers, chosen by kind. Kind 0 hands each onNext
 * value, the completion and the error to three Kotlin callbacks. Kind 1 takes one success value,
 * maps it through a Mapper to a SingleSource and subscribes a FlatMapChildObserver to it. The done
 * flag lets only the first terminal event or dispose take effect, so later ones are dropped. The
 * upstream Disposable sits in one atomic slot, and kind 1 also keeps the Cancellable2 for the
 * inner subscription so dispose can release both.
 */
package app.rx;

import app.dispatch3.Disposable;
import app.dispatch5.Cancellable2;
import app.dispatch5.Mapper;
import app.dispatch5.Observer;
import app.dispatch5.SingleSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlatMapObserver implements Subscriber, Observer, Disposable {
   public final int kind;
   /**
    * For kind 0 this is the error callback; for kind 1 it is an AtomicReference that holds the
    * Cancellable2 created in onSuccess, and is null before that or after dispose.
    */
   public final Object inner;
   /**
    * Kind 0 keeps the completion callback here; kind 1 keeps the Observer that receives
    * onSubscribe and the inner result.
    */
   public final Object downstream;
   /**
    * Kind 0 keeps the per-item callback used by onNext; kind 1 keeps the Mapper whose function
    * turns the success value into a SingleSource.
    */
   public final Object mapper;
   /**
    * The first of dispose, onComplete, onError or onSuccess sets this flag; each later terminal
    * call finds it already true and does nothing.
    */
   public final AtomicBoolean done;
   public final AtomicReference upstream;

   public FlatMapObserver(Function1 action, Function0 target, Function1 loader) {
      this.kind = 0;
      this.inner = action;
      this.downstream = target;
      this.mapper = loader;
      this.done = new AtomicBoolean();
      this.upstream = new AtomicReference((Object)null);
   }

   public FlatMapObserver(Observer target, Mapper action) {
      this.kind = 1;
      this.downstream = target;
      this.mapper = action;
      this.done = new AtomicBoolean();
      this.upstream = new AtomicReference((Object)null);
      this.inner = new AtomicReference((Object)null);
   }

   @Override
   public final void onSubscribe(final Disposable sub) {
      Disposable previous;
      AtomicReference reference;
      switch(this.kind) {
      case 0:
         reference = this.upstream;

         // compareAndSet fails only when the slot is already filled, so the loop ends after one
         // pass; a second subscription leaves the first one in place and is not stored.
         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         // If dispose ran before this subscription arrived, it found an empty slot; so the
         // subscription stored just now is taken back out and disposed here.
         if (this.done.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
         break;
      default:
         reference = this.upstream;

         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         if (this.done.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }

            // Kind 1 also drops any inner holder, so a subscription that arrives after dispose
            // leaves nothing live.
            previous = (Disposable)((AtomicReference)this.inner).getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }

         ((Observer)this.downstream).onSubscribe((Disposable)this);
      }

   }

   @Override
   public final void dispose() {
      Disposable previous;
      switch(this.kind) {
      case 0:
         if (this.done.compareAndSet(false, true)) {
            previous = (Disposable)this.upstream.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
         break;
      default:
         // Once onSuccess has set done, this compareAndSet fails and the upstream slot is skipped;
         // only the unconditional release below then reaches the inner holder.
         if (this.done.compareAndSet(false, true)) {
            previous = (Disposable)this.upstream.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }

         // The child holder is released after upstream, on every dispose.
         Disposable innerDisposable = (Disposable)((AtomicReference)this.inner).getAndSet((Object)null);
         if (innerDisposable != null) {
            innerDisposable.dispose();
         }
      }

   }

   @Override
   public void onComplete() {
      // The cast to Function0 matches the completion callback that kind 0 stores in downstream.
      if (this.done.compareAndSet(false, true)) {
         ((Function0)this.downstream).invoke();
      }
   }

   @Override
   public void onError(Throwable err) {
      if (this.done.compareAndSet(false, true)) {
         if (this.kind == 0) {
            ((Function1)this.inner).invoke(err);
         } else {
            ((Observer)this.downstream).onError(err);
         }
      }
   }

   @Override
   public void onNext(Object value) {
      // onNext only reads done and never sets it, so items keep flowing until a terminal event or
      // dispose.
      if (!this.done.get()) {
         ((Function1)this.mapper).invoke(value);
      }
   }

   @Override
   public void onSuccess(Object result) {
      if (this.done.compareAndSet(false, true)) {
         Mapper mapper = (Mapper)this.mapper;
         // The holder is published in inner before the mapper runs, so a dispose from here on can
         // reach and dispose it; the cancelled checks below read this holder's flag.
         Cancellable2 holder = new Cancellable2(mapper);
         ((AtomicReference)this.inner).set(holder);
         Observer observer = (Observer)this.downstream;
         FlatMapChildObserver childObserver = new FlatMapChildObserver(holder, observer);
         AtomicBoolean cancelled = holder.cancelled;
         if (!cancelled.get()) {
            Object source;
            try {
               // A throw from the mapper is wrapped as a Result.Failure instead of escaping, so it
               // reaches the child observer as an error.
               source = (SingleSource) ((Function1)mapper.function).invoke(result);
            } catch (Throwable error) {
               source = new Result.Failure(error);
            }

            if (!(source instanceof Result.Failure)) {
               SingleSource single = (SingleSource)source;
               // cancelled is read again after mapping, because dispose can run while the mapper
               // executes.
               if (!cancelled.get()) {
                  single.subscribe(childObserver);
               }
            }

            Throwable failure = source instanceof Result.Failure ? ((Result.Failure) source).exception : null;
            // Example: if the mapper throws an IllegalStateException and the holder is still live,
            // childObserver.onError receives that exception; if the holder was disposed in the
            // meantime, the error is dropped.
            if (failure != null && !cancelled.get()) {
               childObserver.onError(failure);
            }
         }
      }

   }
}
