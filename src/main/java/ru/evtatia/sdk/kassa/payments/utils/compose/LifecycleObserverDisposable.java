/*
 * Serves as a Compose disposable-effect result holding one lifecycle and one observer, so that
 * when Compose disposes the effect, that exact observer is detached and stops receiving lifecycle
 * events.
 */
package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

// Removes the observer from the lifecycle when the effect is disposed.
public final class LifecycleObserverDisposable implements DisposableEffectResult {
   public final Lifecycle lifecycle;
   public final LifecycleEventObserver observer;

   public LifecycleObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      this.lifecycle.removeObserver(this.observer);
   }
}
