/*
 * Caches one ad request at a time and reports the outcome to an AdController. load is guarded by
 * the loading flag. It first drops the stored request if any of its asset files is gone from disk,
 * then reuses or creates a request. When the network is up, it either calls loadAdUnit, which
 * hands a Params and a CacheLoadCallback to appContext or tracker, or goes straight to onCached.
 * onCached and fail clear the flag and notify the controller, while removeCached and trackRequest
 * update tables held on ConnectionCheck.
 */
package app.ads2;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.Ad;
import app.adunit.AdUnitConfig;
import app.dictionary.ui.DispatchTask;
import callbacks.AdCallback;
import enums.EnumNames;
import metrics.MetricsSink;
import state.StateMappings;

public final class AdCacheLoader {
   /**
    * The single request this loader keeps between load calls; load reuses it while its asset files
    * still exist and builds a new one when it is null.
    */
   public AppRequest request;
   /**
    * Assigned by load, together with adConfig, only when a new request is created, so a reused
    * request keeps reporting to the earlier controller.
    */
   public AdController controller;
   public BannerData adConfig;
   public final AdUnitConfig adUnitConfig;
   public final StorageMonitor storageMonitor;
   public final ReachabilityProvider reachability;
   public final RequestQueue requestQueue;
   public final FileManager fileManager;
   public final Tracker tracker;
   public final AppContext2 appContext;
   public final MetricsSink mediation;
   /**
    * Within this class it is cleared only by onCached, fail, the loadAdUnit exception path and the
    * no-network path, so after loadAdUnit returns normally it stays set until one of those runs.
    */
   public final AtomicBoolean loading;

   public AdCacheLoader(AdUnitConfig adUnitConfig, StorageMonitor storageMonitor, ReachabilityProvider reachability, RequestQueue requestQueue, FileManager fileManager, Tracker tracker, AppContext2 appContext, MetricsSink mediation) {
      this.adUnitConfig = adUnitConfig;
      this.storageMonitor = storageMonitor;
      this.reachability = reachability;
      this.requestQueue = requestQueue;
      this.fileManager = fileManager;
      this.tracker = tracker;
      this.appContext = appContext;
      this.mediation = mediation;
      this.loading = new AtomicBoolean(false);
   }

   /**
    * Removes the request's location from the ConnectionCheck table that matches its ad type. A
    * missing ad unit or type becomes the empty string and so falls to the others table. Nothing is
    * removed while ConnectionCheck.instance is null.
    */
   public static void removeCached(AppRequest request) {
      AdUnit adUnit = request.getAdUnit();
      String adType;
      if (adUnit == null || (adType = adUnit.adType) == null) {
         adType = "";
      }

      String location = request.getLocation();
      ConnectionCheck instance = null;
      try {
         instance = ConnectionCheck.instance;
      } catch (Exception e) {}

      if (instance != null) {
         if ("Interstitial".equals(adType)) {
            ConnectionCheck.interstitials.remove(location);
         } else if ("Rewarded".equals(adType)) {
            ConnectionCheck.rewardeds.remove(location);
         } else if ("Banner".equals(adType)) {
            ConnectionCheck.banners.remove(location);
         } else {
            ConnectionCheck.others.remove(location);
         }
      }
   }

   public final void load(String requestId, AdController controller, String cacheStatus, BannerData adConfig) {
      AtomicBoolean loading = this.loading;
      int errorCode = 1;
      // getAndSet returns the previous value, so a call made while another load holds the flag
      // does nothing and sends no callback.
      if (!loading.getAndSet(true)) {
         AppRequest cached = this.request;
         String missingPlacementId = null;
         check: {
            if (cached != null) {
               AdUnit adUnit = cached.getAdUnit();
               if (adUnit != null) {
                  Map assets = adUnit.assets;
                  AssetRepository.Directories storage = this.storageMonitor.repository.fileCache.directories;
                  // When the storage directories are null the loop is skipped and the request is
                  // dropped as if a file were missing. An empty asset map ends the loop at once
                  // and keeps the request, while with two assets whose second file is absent the
                  // loop stops on that file and falls through to the drop.
                  if (storage != null) {
                     File directory = (File) storage.baseDir;
                     Iterator iterator = assets.values().iterator();
                     File file;
                     do {
                        if (!iterator.hasNext()) {
                           break check;
                        }
                        file = ((AdAsset) iterator.next()).getFile(directory);
                     } while (file != null && file.exists());
                  }
                  // an asset file is missing, so the cached request is dropped
                  removeCached(cached);
                  this.request = null;
               }
            }
         }

         AppRequest current = this.request;
         if (current != null) {
            // A reused request takes the new cacheStatus as its bid response, which later decides
            // in loadAdUnit whether appContext or tracker loads it.
            current.setBidResponse(cacheStatus);
         }

         if (current == null) {
            // The id is the millisecond clock cast to int, so only its low 32 bits remain and it
            // can be negative.
            current = new AppRequest((int) System.currentTimeMillis(), requestId, cacheStatus);
            this.controller = controller;
            this.adConfig = adConfig;
            current.setBannerData(adConfig);
            this.request = current;
         }

         if (this.reachability.isNetworkAvailable()) {
            current.setTrackedCache(true);
            String location = current.getLocation();
            // The event's ad type comes from adUnitConfig, not from the request's ad unit.
            ConnectionCheck.track(new TrackingEvent("cache_start", "", EnumNames.adTypeName(this.adUnitConfig.adType), location, this.mediation, 2));
            // A request that already has an ad unit skips loading and is reported as cached at
            // once.
            if (current.getAdUnit() == null) {
               try {
                  this.loadAdUnit(current);
                  return;
               } catch (Exception e) {
                  e.toString();
                  int mapping = StateMappings.values[0];
                  // The code follows the first entry of StateMappings.values: 1 to 3 keep code 1,
                  // 4 gives 2, 5 gives 7, 6 gives 16 and any other value gives 6, so an entry of 5
                  // makes fail report 7.
                  switch (StateMappings.values[0]) {
                     case 1:
                     case 2:
                     case 3:
                        break;
                     case 4:
                        errorCode = 2;
                        break;
                     case 5:
                        errorCode = 7;
                        break;
                     case 6:
                        errorCode = 16;
                        break;
                     default:
                        errorCode = 6;
                        break;
                  }
                  // Failure is reported before the cached entry and ad unit are cleared; loading
                  // is reset before it, so a load that the failure callback starts stays set.
                  loading.set(false);
                  this.fail(current, errorCode);
                  removeCached(current);
                  // Clearing the ad unit makes the next load call loadAdUnit again instead of
                  // reporting the request as cached.
                  current.setAdUnit(null);
                  return;
               }
            }

            this.onCached(current);
            return;
         }

         // Without a network the request stays stored and the flag is cleared, and the controller,
         // if any, gets code 33 with the ad unit's id or null.
         loading.set(false);
         AdController listener = this.controller;
         if (listener != null) {
            AdUnit adUnit = current.getAdUnit();
            listener.onCacheFailure(adUnit != null ? adUnit.adId : missingPlacementId, 33);
         }
      }
   }

   /**
    * Missing ad unit, id, creative or impression values become empty strings. The key is requestId
    * followed by the type name, so "r1" with a type name "Banner" is stored under "r1Banner" and a
    * later call with the same pair replaces it. Nothing is stored while the instance is null.
    */
   public final void trackRequest(String requestId, AdUnit adUnit) {
      String typeName = EnumNames.adTypeName(this.adUnitConfig.adType);
      String placementId;
      if (adUnit == null || (placementId = adUnit.adId) == null) {
         placementId = "";
      }

      String creativeId;
      if (adUnit == null || (creativeId = adUnit.creative) == null) {
         creativeId = "";
      }

      String impressionId;
      if (adUnit == null || (impressionId = adUnit.impressionId) == null) {
         impressionId = "";
      }

      UpcomingGameClickAction action = new UpcomingGameClickAction(requestId, typeName, placementId, creativeId, impressionId);
      ConnectionCheck instance = null;
      try {
         instance = ConnectionCheck.instance;
      } catch (Exception e) {}

      if (instance != null) {
         instance.pendingRequests.put(action.requestId + action.typeName, action);
      }
   }

   /**
    * Reports cache_finish_success and posts a DispatchTask with the controller's current ad,
    * session and the ad unit's id to the main handler, so the task runs after this call returns.
    * The flag is cleared whether or not a controller is set.
    */
   public final void onCached(AppRequest cachedRequest) {
      AdController controller = this.controller;
      if (controller != null) {
         AdUnit adUnit = cachedRequest.getAdUnit();
         String placementId = adUnit != null ? adUnit.adId : null;
         controller.reportEvent("cache_finish_success", "");
         HandlerHolder holder = controller.getMainHandler();
         Ad impressionManager = controller.getCurrentAd();
         AdCallback sessionManager = controller.getCurrentSession();
         holder.getHandler().post(new DispatchTask(impressionManager, sessionManager, placementId, null, holder, 2));
      }

      this.loading.set(false);
   }

   /**
    * The flag is cleared before the controller is told, so a load started from onCacheFailure is
    * not ignored; the reported id is the ad unit's or null.
    */
   public final void fail(AppRequest failedRequest, int code) {
      this.loading.set(false);
      AdController controller = this.controller;
      if (controller != null) {
         AdUnit adUnit = failedRequest.getAdUnit();
         controller.onCacheFailure(adUnit != null ? adUnit.adId : null, code);
      }
   }

   /**
    * Passes the banner height and width, or nulls when adConfig is absent. A request with a bid
    * response goes to appContext and any other to tracker; the two CacheLoadCallback constructors
    * differ only in argument order.
    */
   public final void loadAdUnit(AppRequest adRequest) {
      BannerData config;
      BannerData config1;
      Params params = new Params(adRequest, (config = this.adConfig) != null ? Integer.valueOf(config.height) : null,
            (config1 = this.adConfig) != null ? Integer.valueOf(config1.width) : null);
      if (adRequest.getBidResponse() != null) {
         CacheLoadCallback callback = new CacheLoadCallback(adRequest, this);
         this.appContext.submit(params, callback);
         return;
      }

      CacheLoadCallback callback = new CacheLoadCallback(this, adRequest);
      this.tracker.submit(params, callback);
   }
}
