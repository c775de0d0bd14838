/*
 * Downloads one file with a GET request and reports the outcome to a shared ResponseCache, whose
 * maps key pending listeners and active downloads by URL and stored assets by file name.
 * getHeaders tags the request with the app id, a client string and the current connection type.
 * onResponse deletes the asset's local file, then either queues the asset for retry or tells the
 * listener the download failed. reset trims the cache directory when it is over its size limit,
 * clears this URL's bookkeeping and starts the next queued download. When no cache was given,
 * onResponse, reset and logEvent do nothing.
 */
package app.ads2;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import collections.ByteUtils;

public final class ChartboostApiRequest extends ChartboostRequest {
    public final ReachabilityProvider reachability;
    public final ResponseCache cache;
    public final String appId;

    public ChartboostApiRequest(ReachabilityProvider reachabilityProvider, File file, String uri, ResponseCache responseCache, String appId) {
        super(3, "GET", uri, file);
        // Calling getClass on a null appId throws NullPointerException, so construction fails fast
        // instead of sending a null header later.
        appId.getClass();
        this.reachability = reachabilityProvider;
        this.cache = responseCache;
        this.appId = appId;
        requestMode = 1;
    }

    @Override
    public final com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener getHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("X-Chartboost-App", this.appId);
        hashMap.put("X-Chartboost-Client", "Chartboost-Android-SDK  9.3.1");
        ReachabilityProvider reachabilityProvider = this.reachability;
        // With no reachability provider the type is 0, which falls through every case below and
        // sends the literal string "null".
        int connectionType = reachabilityProvider != null ? reachabilityProvider.getConnectionType() : 0;
        // Mapping is 1 to UNKNOWN, 2 to ERROR, 3 to WIFI and 4 to MOBILE; any other value, for
        // example 5, also yields "null".
        hashMap.put("X-Chartboost-Reachability", connectionType != 1 ? connectionType != 2 ? connectionType != 3 ? connectionType != 4 ? "null" : "CONNECTION_MOBILE" : "CONNECTION_WIFI" : "CONNECTION_ERROR" : "CONNECTION_UNKNOWN");
        return new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener(hashMap, null, null);
    }

    @Override
    public final void onResponse(com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2 response, com.google.firebase.crashlytics.internal.metadata.k callback) {
        ResponseCache responseCache = this.cache;
        if (responseCache != null) {
            String requestUrl = this.url;
            requestUrl.getClass();
            String name = outputFile.getName();
            name.getClass();
            ConcurrentHashMap concurrentHashMap = responseCache.callbacks;
            CompletionListener2 completionListener = null;
            // The asset is looked up by the output file's name, not by URL, because the assets map
            // is keyed by file name.
            VideoAsset videoAsset = responseCache.findAsset(name);
            if (videoAsset != null) {
                File localFile = videoAsset.localFile;
                if (localFile != null) {
                    localFile.delete();
                }
            }
            boolean shouldRetry = false;
            // Only a non-null response whose field b equals 2 takes the retry path; a null
            // response goes straight to failure.
            if (response != null && response.b == 2) {
                shouldRetry = true;
            }
            if (shouldRetry) {
                // A retry needs a known asset, so with no asset nothing is requeued and no
                // listener is told.
                if (videoAsset != null) {
                    responseCache.retryQueue.add(videoAsset);
                }
            } else {
                responseCache.clearPending(requestUrl);
                completionListener = (CompletionListener2) concurrentHashMap.get(requestUrl);
                if (completionListener != null) {
                    completionListener.onDownloadFailed(requestUrl);
                }
            }
            // These removals run on both paths, so a retried asset is re-added only through the
            // retry queue handled by processQueue.
            concurrentHashMap.remove(requestUrl);
            responseCache.assets.remove(name);
            responseCache.processQueue(null, responseCache.retryCount.get(), false);
            responseCache.activeDownloads.remove(requestUrl);
        }
    }

    @Override
    public final void reset(Object body, com.google.firebase.crashlytics.internal.metadata.k callback) {
        ResponseCache responseCache = this.cache;
        if (responseCache != null) {
            CacheSettings cacheSettings = responseCache.settings;
            StorageMonitor storageMonitor = responseCache.storageMonitor;
            String requestUrl = this.url;
            requestUrl.getClass();
            String name = outputFile.getName();
            name.getClass();
            ConcurrentHashMap concurrentHashMap = responseCache.assets;
            // Eviction runs only when a storage monitor exists and the cache root is at or above
            // maxBytes.
            if (storageMonitor != null ? StorageMonitor.directorySize((File) storageMonitor.files.root) >= cacheSettings.maxBytes : false) {
                Collection values = concurrentHashMap.values();
                values.getClass();
                Iterator it = ByteUtils.sorted(values, new com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language.a_2(23)).iterator();
                boolean overLimit = true;
                while (it.hasNext()) {
                    VideoAsset asset = (VideoAsset) it.next();
                    // Assets are visited in the comparator's sort order, skipping those canEvict
                    // rejects.
                    if (asset != null && responseCache.canEvict(asset)) {
                        File localFile = asset.localFile;
                        String filename = asset.filename;
                        // The map entry is removed only if the file existed and was really
                        // deleted, so a failed delete leaves the asset tracked.
                        if (storageMonitor != null && localFile != null && localFile.exists() && localFile.delete()) {
                            concurrentHashMap.remove(filename);
                        }
                    }
                    // The size is measured again after each asset, so eviction stops as soon as
                    // the directory drops below maxBytes.
                    if (!(storageMonitor != null ? StorageMonitor.directorySize((File) storageMonitor.files.root) >= cacheSettings.maxBytes : false)) {
                        overLimit = false;
                    }
                    if (!overLimit) {
                        break;
                    }
                }
            }
            responseCache.activeDownloads.remove(requestUrl);
            responseCache.callbacks.remove(requestUrl);
            // A fresh counter of 1 is made before processQueue reads it, so the next queued
            // download starts with a reset count.
            responseCache.retryCount = new AtomicInteger(1);
            responseCache.clearPending(requestUrl);
            responseCache.processQueue(null, responseCache.retryCount.get(), false);
        }
    }

    @Override
    public final void logEvent(String event, long byteSize) {
        event.getClass();
        ResponseCache responseCache = this.cache;
        if (responseCache != null) {
            String name = outputFile.getName();
            name.getClass();
            // Progress is reported under the output file name, matching how assets are keyed.
            responseCache.reportProgress(event, name, byteSize, null);
        }
    }
}
