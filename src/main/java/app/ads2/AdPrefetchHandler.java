/*
 * Runs one prefetch at a time as a synchronized state machine. While state is 2, a config answer
 * is matched by identity against pendingRequest, so answers to any other request are ignored.
 * Success moves state to 3, parses the response into assets and enqueues them on the cache engine
 * under a fresh counter. Failure, cancel or an exception move state to 4 and cancel that counter
 * when one exists. onConfigChanged restores the initial values when prefetching is switched off
 * while schedulerState is 2.
 */
package app.ads2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2;

public final class AdPrefetchHandler implements ConfigCallback {
   public int state = 1;
   public int schedulerState = 0;
   public long lastRunTime = 0L;
   public PrefetchRequest pendingRequest = null;
   public AtomicInteger taskCounter = null;
   public final CacheEngine cacheEngine;
   public final StorageMonitor storageMonitor;
   public final RequestDispatcher dispatcher;
   public final RequestBuilder requestBuilder;
   public final AtomicReference settingsRef;

   public AdPrefetchHandler(CacheEngine cacheEngine, StorageMonitor storageMonitor, RequestDispatcher dispatcher, RequestBuilder requestBuilder, AtomicReference settingsRef) {
      this.cacheEngine = cacheEngine;
      this.storageMonitor = storageMonitor;
      this.dispatcher = dispatcher;
      this.requestBuilder = requestBuilder;
      this.settingsRef = settingsRef;
   }

   @Override
   public final synchronized void onConfigFailure(ConfigRequest request, b_2 error) {
      // The error event is tracked before the state checks, so failures of stale requests are
      // logged too; a null error is reported as "Prefetch failure".
      String message = error != null ? error.a : "Prefetch failure";
      ConnectionCheck.track(new TrackingEvent("prefetch_request_error", message, "", "", null, 0));
      if (this.state != 2) {
         return;
      }
      if (request != this.pendingRequest) {
         return;
      }
      this.pendingRequest = null;
      this.state = 4;
   }

   /**
    * From state 2 only the pending request is dropped; from state 3 the counter is also cancelled
    * on the cache engine. Any other state is left unchanged.
    */
   public final synchronized void cancel() {
      int state = this.state;
      if (state == 2) {
         this.state = 4;
         this.pendingRequest = null;
      } else if (state == 3) {
         this.state = 4;
         AtomicInteger counter = this.taskCounter;
         this.taskCounter = null;
         if (counter != null) {
            this.cacheEngine.cancel(counter);
         }
      }
   }

   @Override
   public final synchronized void onConfigSuccess(ConfigRequest request, JSONObject response) {
      try {
         if (this.state != 2) {
            return;
         }
         if (request != this.pendingRequest) {
            return;
         }
         this.state = 3;
         this.pendingRequest = null;
         // The counter is created before the response is read, so a null response leaves state 3
         // with a counter but nothing enqueued.
         this.taskCounter = new AtomicInteger();
         if (response != null) {
            response.toString();
            HashMap assets = AdAsset.parseAssets(((ConfigSnapshot) this.settingsRef.get()).assetConfig, response);
            this.cacheEngine.enqueue(4, assets, this.taskCounter, null, "");
         }
      } catch (Exception e) {
         e.toString();
         this.state = 4;
         AtomicInteger counter = this.taskCounter;
         this.taskCounter = null;
         if (counter != null) {
            this.cacheEngine.cancel(counter);
         }
      }
   }

   public final synchronized void onConfigChanged(ConfigSnapshot config) {
      boolean prefetchEnabled = config.prefetchEnabled;
      // Only a switch to disabled while schedulerState is 2 resets; enabling, or any other
      // scheduler state, changes nothing.
      if (this.schedulerState == 2 && !prefetchEnabled) {
         this.state = 1;
         this.schedulerState = 0;
         this.lastRunTime = 0L;
         this.pendingRequest = null;
         AtomicInteger counter = this.taskCounter;
         this.taskCounter = null;
         if (counter != null) {
            this.cacheEngine.cancel(counter);
         }
      }
   }
}
