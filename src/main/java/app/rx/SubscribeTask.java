package app.rx;

import app.dispatch5.Observer;

import functions.Function0;

import kotlin.Unit;

/**
 * Hands an OperatorObserver to its downstream's onSubscribe on the dispatcher it was posted to.
 */
public final class SubscribeTask implements Function0 {
   public final OperatorObserver observer;
   public final Observer downstream;

   public SubscribeTask(OperatorObserver observer, Observer downstream) {
      this.observer = observer;
      this.downstream = downstream;
   }

   @Override
   public Object invoke() {
      // A subscription cancelled before this runs never receives onSubscribe.
      if (!this.observer.cancelled.get()) {
         this.downstream.onSubscribe(this.observer);
      }
      return Unit.INSTANCE;
   }
}
