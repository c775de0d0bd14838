/*
 * Keeps audio focus requested while listeners are registered, leaving the platform request and
 * abandon calls to subclasses through requestAudioFocus2 and abandonAudioFocus. The focusHeld flag
 * gates both, so focus is requested only when not held and abandoned only when held. A failed
 * request goes to scheduleRetry, which posts delayed tasks on a handler thread started on first
 * use. A focus change schedules the options' poller on a repeating executor, with retry and
 * timeout tasks set in the shared options object.
 */
package app.device;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import app.dispatch.FocusPoller;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class AudioFocusManager extends AudioStateBaseListener implements AudioManager.OnAudioFocusChangeListener {
   public final AudioFocusOptions state;
   public boolean focusHeld;
   public Handler handler;
   /**
    * Counts scheduleRetry calls since the last refresh.
    */
   public int retryCount;

   public AudioFocusManager(AudioManager manager, AudioFocusOptions state) {
      super(manager);
      this.state = state;
   }

   public abstract void abandonAudioFocus(AudioFocusManager owner);

   public abstract int requestAudioFocus2(AudioFocusManager owner);

   public final synchronized void requestFocus() {
      if (!this.focusHeld) {
         // Any result other than AUDIOFOCUS_REQUEST_FAILED, a delayed grant included, sets
         // focusHeld.
         if (this.requestAudioFocus2(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            this.scheduleRetry();
         } else {
            this.focusHeld = true;
         }
      }
   }

   public final void scheduleRetry() {
      // Incremented before the check, so after a refresh, calls 1 to 5 post a task and the sixth
      // marks every listener stale.
      this.retryCount = this.retryCount + 1;
      if (this.retryCount < 6) {
         // The handler thread is built once and reused by every later retry.
         if (this.handler == null) {
            this.prepare();
            Thread thread = new HandlerThread("AudioStateBaseListener");
            this.thread = thread;
            thread.start();
            // getLooper waits until the started thread has a looper, so posted tasks run on that
            // thread.
            this.handler = new Handler(((HandlerThread) this.thread).getLooper());
         }

         this.handler.postDelayed(new AudioStateTask(this, 0), 10000L);
      } else {
         // Out of retries: mark every listener as stale
         Iterator iterator = ((CopyOnWriteArraySet) this.listeners).iterator();

         while(iterator.hasNext()) {
            ((AudioStateCallback)iterator.next()).stale = true;
         }

      }
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      int currentMode = ((AudioManager)this.manager).getMode();
      this.applyMode(currentMode, true);
      AudioFocusOptions options = this.state;
      options.reset();
      AudioStateTask retryAction = new AudioStateTask(this, 1);
      AudioStateTask timeoutAction = new AudioStateTask(this, 2);
      options.reset();
      options.onRetry = retryAction;
      options.onTimeout = timeoutAction;
      // The deadline is 60 seconds past now. The poller runs at once, then 1000 ms after each run
      // ends, on a new single-thread executor kept in the options.
      options.deadline = System.currentTimeMillis() + 60000L;
      ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
      options.executor = executor;
      executor.scheduleWithFixedDelay((FocusPoller)options.poller, 0L, 1000L, TimeUnit.MILLISECONDS);
   }

   @Override
   public final void addListener(AudioStateCallback listener) {
      ((CopyOnWriteArraySet) this.listeners).add(listener);
      this.refresh();
   }

   @Override
   public final void refresh() {
      if (!((CopyOnWriteArraySet) this.listeners).isEmpty()) {
         // Each refresh, including every addListener call, restarts the retry budget.
         this.retryCount = 0;
         this.requestFocus();
      }
   }

   @Override
   public final void removeListener(AudioStateCallback listener) {
      CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) this.listeners;
      listenerSet.remove(listener);
      if (listenerSet.isEmpty() && this.focusHeld) {
         this.abandonAudioFocus(this);
         this.focusHeld = false;
      }

   }

   @Override
   public final void releaseAll() {
      ((CopyOnWriteArraySet) this.listeners).clear();
      this.prepare();
      this.state.reset();
      if (this.focusHeld) {
         this.abandonAudioFocus(this);
         this.focusHeld = false;
      }

   }
}
