/*
 * Connects an upstream source to one of five consumers, chosen by kind, and routes each callback
 * through a switch on that kind. Kind 0 feeds a QueueDrainObserver and drains it. Kind 1 runs an
 * Upstream action on dispose. Kind 2 moves subscription and results onto a Dispatcher. Kind 3 maps
 * an error to a success through a Mapper. Kind 4 hands success and error to two Kotlin callbacks.
 * In most kinds the cancelled flag lets only the first terminal event or dispose take effect, and
 * current holds the upstream Disposable so dispose can release it.
 */
package app.rx;

import app.dispatch3.Dispatcher;
import app.dispatch3.Disposable;
import app.dispatch5.Mapper;
import app.dispatch5.Observer;
import app.dispatch5.ResultTask;
import app.dispatch5.Upstream;
import app.notification.CompletedNotification;
import app.queue.QueueDrainObserver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OperatorObserver implements Subscriber, Observer, Disposable {
   public final int kind;
   /**
    * Depending on the constructor, this holds a Subscriber, an Observer, an Upstream whose value
    * is a Dispatcher (kind 2), or the success callback (kind 4).
    */
   public final Object target;
   /**
    * Depending on the constructor, this holds a QueueDrainObserver (kind 0), an Upstream whose
    * value is a Function0 run on dispose (kind 1), an Observer (kind 2), a Mapper (kind 3), or the
    * error callback (kind 4).
    */
   public final Object action;
   public final AtomicBoolean cancelled;
   /**
    * Holds the upstream Disposable received in onSubscribe; kind 3 passes that Disposable straight
    * on instead of keeping it here.
    */
   public final AtomicReference current;

   /**
    * For kind 2, the value of target is the Dispatcher that callbacks are posted to, and action is
    * the Observer those tasks deliver to.
    */
   public OperatorObserver(Upstream target, Observer action) {
      this.kind = 2;
      this.target = target;
      this.action = action;
      this.cancelled = new AtomicBoolean();
      this.current = new AtomicReference((Object)null);
   }

   public OperatorObserver(Subscriber target, QueueDrainObserver action) {
      this.kind = 0;
      this.target = target;
      this.action = action;
      this.cancelled = new AtomicBoolean();
      this.current = new AtomicReference((Object)null);
   }

   public OperatorObserver(Observer target, Upstream action) {
      this.kind = 1;
      this.target = target;
      this.action = action;
      this.cancelled = new AtomicBoolean();
      this.current = new AtomicReference((Object)null);
   }

   public OperatorObserver(Observer target, Mapper action) {
      this.kind = 3;
      this.target = target;
      this.action = action;
      this.cancelled = new AtomicBoolean();
      this.current = new AtomicReference((Object)null);
   }

   /**
    * The error callback comes first and goes to action; the success callback comes second and goes
    * to target.
    */
   public OperatorObserver(Function1 action, Function1 target) {
      this.kind = 4;
      this.action = action;
      this.target = target;
      this.cancelled = new AtomicBoolean();
      this.current = new AtomicReference((Object)null);
   }

   @Override
   public final void onSubscribe(final Disposable sub) {
      Disposable previous;
      AtomicReference reference;
      switch(this.kind) {
      case 0:
         reference = this.current;

         // compareAndSet fails only when the slot is already filled, so the loop ends after one
         // pass and a second subscription is not stored.
         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         // If dispose ran before the subscription arrived, it found nothing to release, so the
         // subscription stored just now is disposed here.
         if (this.cancelled.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }

         ((Subscriber)this.target).onSubscribe((Disposable)this);
         break;
      case 1:
         reference = this.current;

         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         if (this.cancelled.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }

         ((Observer)this.target).onSubscribe((Disposable)this);
         break;
      case 2:
         // Unlike kinds 0 and 1, kind 2 does not tell the Observer directly; it posts a
         // SubscribeTask for it to the Dispatcher after the Disposable is stored.
         reference = this.current;

         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         if (this.cancelled.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }

         ((Dispatcher) ((Upstream)this.target).value).dispatch(new SubscribeTask(this, (Observer)this.action));
         break;
      // Kind 3 forwards the upstream Disposable itself, so downstream disposes upstream directly
      // rather than through this object.
      case 3:
         ((Observer)this.target).onSubscribe(sub);
         break;
      default:
         reference = this.current;

         while(!reference.compareAndSet((Object)null, sub) && reference.get() == null) {
         }

         if (this.cancelled.get()) {
            previous = (Disposable)reference.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
      }

   }

   @Override
   public final void dispose() {
      Disposable previous;
      switch(this.kind) {
      case 0:
         // The compareAndSet and the emptied slot make dispose run once; repeated calls do nothing.
         boolean first = this.cancelled.compareAndSet(false, true);
         previous = (Disposable)this.current.getAndSet((Object)null);
         // On the first call, first is true, so the QueueDrainObserver is disposed even when no
         // upstream has arrived yet; later calls act only if a Disposable was stored in between.
         if (first || previous != null) {
            ((QueueDrainObserver)this.action).dispose();
            if (previous != null) {
               previous.dispose();
            }
         }
         break;
      case 1:
         if (this.cancelled.compareAndSet(false, true)) {
            Upstream upstream = (Upstream)this.action;
            // The Upstream's value runs as a Function0 only on the first dispose, and a throw is
            // captured as a Result.Failure.
            Object outcome;
            try {
               ((Function0)upstream.value).invoke();
               outcome = Unit.INSTANCE;
            } catch (Throwable error) {
               outcome = new Result.Failure(error);
            }

            Observer observer = (Observer)this.target;
            Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            AtomicReference reference = this.current;
            // Example: if that action throws an IOException, the upstream is disposed and
            // target.onError then receives the IOException; if the action returns normally, the
            // upstream is disposed and target hears nothing.
            if (failure != null) {
               previous = (Disposable)reference.getAndSet((Object)null);
               if (previous != null) {
                  previous.dispose();
               }

               observer.onError(failure);
            }

            if (!(outcome instanceof Result.Failure)) {
               previous = (Disposable)reference.getAndSet((Object)null);
               if (previous != null) {
                  previous.dispose();
               }
            }
         }
         break;
      case 2:
         if (this.cancelled.compareAndSet(false, true)) {
            previous = (Disposable)this.current.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
         break;
      case 3:
         if (this.cancelled.compareAndSet(false, true)) {
            previous = (Disposable)this.current.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
         break;
      default:
         if (this.cancelled.compareAndSet(false, true)) {
            previous = (Disposable)this.current.getAndSet((Object)null);
            if (previous != null) {
               previous.dispose();
            }
         }
      }

   }

   public void onComplete() {
      // cancelled is set here without compareAndSet, so a later kind 0 dispose finds first false
      // and disposes the QueueDrainObserver only if an upstream Disposable is still stored.
      this.cancelled.set(true);
      QueueDrainObserver observer = (QueueDrainObserver)this.action;
      // Under the observer's lock, the disposed flag queues the completion notification at most
      // once even when completions race; drain runs after the lock is released.
      synchronized(observer.lock) {
         if (!observer.disposed) {
            observer.disposed = true;
            observer.queue.offer(CompletedNotification.INSTANCE);
         }
      }
      ((QueueDrainObserver)this.action).drain();
   }

   @Override
   public void onError(Throwable err) {
      switch(this.kind) {
      case 1:
         if (this.cancelled.compareAndSet(false, true)) {
            ((Observer)this.target).onError(err);
         }
         break;
      // Both error and success go through the Dispatcher as a ResultTask, the error tagged 0 and
      // the success value tagged 1, with no cancelled check here.
      case 2:
         ((Dispatcher) ((Upstream)this.target).value).dispatch(new ResultTask(this, (Observer)this.action, err, 0));
         break;
      case 3:
         // Example: a mapper that turns any Throwable into "fallback" makes the observer receive
         // onSuccess("fallback"); if the mapper itself throws, that new throwable reaches onError
         // and the original error is dropped.
         Observer observer = (Observer)this.target;
         if (this.cancelled.compareAndSet(false, true)) {
            Object mapped;
            try {
               mapped = ((Function1) ((Mapper)this.action).function).invoke(err);
            } catch (Throwable error) {
               mapped = new Result.Failure(error);
            }

            if (!(mapped instanceof Result.Failure)) {
               observer.onSuccess(mapped);
            }

            Throwable failure = mapped instanceof Result.Failure ? ((Result.Failure) mapped).exception : null;
            if (failure != null) {
               observer.onError(failure);
            }
         }
         break;
      default:
         if (this.cancelled.compareAndSet(false, true)) {
            ((Function1)this.action).invoke(err);
         }
      }

   }

   @Override
   public void onNext(Object value) {
      // Pushes the value into the QueueDrainObserver held in action and then drains it at once.
      QueueDrainObserver observer = (QueueDrainObserver)this.action;
      observer.onNext(value);
      observer.drain();
   }

   @Override
   public void onSuccess(Object result) {
      switch(this.kind) {
      case 1:
         if (this.cancelled.compareAndSet(false, true)) {
            ((Observer)this.target).onSuccess(result);
         }
         break;
      case 2:
         ((Dispatcher) ((Upstream)this.target).value).dispatch(new ResultTask(this, (Observer)this.action, result, 1));
         break;
      case 3:
         if (this.cancelled.compareAndSet(false, true)) {
            ((Observer)this.target).onSuccess(result);
         }
         break;
      default:
         // Kind 4 sends the success value to target, the callback given second to the constructor.
         if (this.cancelled.compareAndSet(false, true)) {
            ((Function1)this.target).invoke(result);
         }
      }

   }
}
