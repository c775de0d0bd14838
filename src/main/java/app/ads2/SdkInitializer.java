/*
 * Starts the SDK. initWithCredentials checks the permissions, the id and the signature, and prunes
 * the asset cache. It then reports success at once if a saved config exists, and always requests a
 * fresh config through fetchConfig. sendInstallAndCache needs a ConfigSnapshot already in
 * sessionRef: it copies that config into shared settings, sends an install request and may start a
 * prefetch. Start callbacks wait in pendingCallbacks until drainCallbacks posts them to the main
 * handler, with null for success or a StartError, and the initialized flag keeps success from
 * being reported twice.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;

import adevents.StartError;
import callbacks.StartCallback;
import config.SharedConfig;
import files.ListUtils;
import app.drm.SwitchTask;
import validation.IdPattern;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkInitializer {
    public final Context context;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    public final RequestClient requestClient;
    /**
     * Holds the ConfigSnapshot read by sendInstallAndCache; it is read again at each step rather
     * than once.
     */
    public final AtomicReference sessionRef;
    public final AdPrefetchHandler cacheManager;
    public final AssetRepository assetCache;
    public final DeviceSession deviceInfo;
    public final ErrorResult installState;
    public final ResponseCache eventTracker;
    public final ConnectionEvent configRequester;
    public final ConfigResponseHandler configRequest;
    public final ReachabilityProvider networkMonitor;
    public final AppEventReporter startupCallbacks;
    /**
     * Each entry is an AtomicReference wrapping a StartCallback; drainCallbacks swaps it to null
     * when it delivers, so a holder seen twice fires only once.
     */
    public final ConcurrentLinkedQueue pendingCallbacks;
    /**
     * Set to true by the constructor and to false at the end of sendInstallAndCache.
     */
    public boolean initPending;
    /**
     * Set to true after the first success report, from either a saved config or
     * sendInstallAndCache, so the other path does not drain again.
     */
    public boolean initialized;
    public boolean callbacksPending;
    public boolean firstSession = true;

    public SdkInitializer(Context context, SharedPreferences prefs, Handler mainHandler, RequestClient requestClient,
            AtomicReference sessionRef, AdPrefetchHandler cacheManager, AssetRepository assetCache,
            DeviceSession deviceInfo, ErrorResult installState, ResponseCache eventTracker,
            ConnectionEvent configRequester, ConfigResponseHandler configRequest,
            ReachabilityProvider networkMonitor, AppEventReporter startupCallbacks, IdState session) {
        this.context = context;
        this.prefs = prefs;
        this.mainHandler = mainHandler;
        this.requestClient = requestClient;
        this.sessionRef = sessionRef;
        this.cacheManager = cacheManager;
        this.assetCache = assetCache;
        this.deviceInfo = deviceInfo;
        this.installState = installState;
        this.eventTracker = eventTracker;
        this.configRequester = configRequester;
        this.configRequest = configRequest;
        this.networkMonitor = networkMonitor;
        this.startupCallbacks = startupCallbacks;
        this.initPending = true;
        this.pendingCallbacks = new ConcurrentLinkedQueue<>();
    }

    /**
     * appId and appSignature must be non-null, because length is called on both. Every failure
     * path posts a StartError with code 1 to the queued callbacks and returns without sending any
     * request.
     */
    public final void initWithCredentials(String appId, String appSignature) {
        Context context = this.context;
        try {
            if (context == null) {
                throw new RuntimeException("Invalid activity context passed during intitalization");
            }
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is granted, so
            // any other value counts as missing; INTERNET is checked before ACCESS_NETWORK_STATE.
            int networkStatePermission = context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE");
            boolean internetMissing = context.checkSelfPermission("android.permission.INTERNET") != 0;
            boolean networkStateMissing = networkStatePermission != 0;
            if (internetMissing) {
                throw new RuntimeException("Please add the permission : android.permission.INTERNET in your android manifest.xml");
            }
            if (networkStateMissing) {
                throw new RuntimeException("Please add the permission : android.permission.ACCESS_NETWORK_STATE in your android manifest.xml");
            }
        } catch (Exception e) {
            // The specific message is only printed, and callbacks receive the generic permissions
            // error instead.
            e.printStackTrace();
            String tag = InitConstants.TAG;
            this.drainCallbacks(new StartError(1, new Exception("Permissions not set correctly")));
            return;
        }
        // Only a 24-character id together with a 40-character signature passes; any other length
        // goes straight to the invalid-credentials error at the end.
        if (appId.length() != 0 && appSignature.length() != 0 && (appId.length() == 24 && appSignature.length() == 40)) {
            IdPattern idPattern = InitConstants.ID_PATTERN;
            // Both strings must match the same ID_PATTERN; if either one fails, control falls
            // through to the invalid-credentials error.
            if (idPattern.matches(appId) && idPattern.matches(appSignature)) {
                AppEventReporter reporter = this.startupCallbacks;
                // The app event is only posted when Google Play services are available
                playServicesCheck: {
                    try {
                        // A result of 0 is ConnectionResult.SUCCESS; a non-zero status or an
                        // exception leaves the labelled block before the post.
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(reporter.context) != 0) {
                            break playServicesCheck;
                        }
                    } catch (Exception e) {
                        e.toString();
                        break playServicesCheck;
                    }
                    reporter.handler.post(new SwitchTask(reporter, 23));
                }
                AssetRepository assetCache = this.assetCache;
                // Pruning holds the repository's lock and runs only when storageState is 1;
                // otherwise it is skipped entirely.
                synchronized (assetCache) {
                    if (assetCache.storageState == 1) {
                        // Removes empty, temporary, expired and invalid cached files
                        try {
                            File baseDir = (File) assetCache.fileCache.directories.baseDir;
                            ArrayList list = new ArrayList<>();
                            String[] names = baseDir.list();
                            if (names != null && names.length > 0) {
                                for (String name : names) {
                                    // Skips the five named entries and any name containing a dot,
                                    // and collects files recursively from every other entry under
                                    // baseDir.
                                    if (!name.equalsIgnoreCase("requests") && !name.equalsIgnoreCase("track")
                                            && !name.equalsIgnoreCase("session")
                                            && !name.equalsIgnoreCase("videoCompletionEvents")
                                            && !name.equalsIgnoreCase("precache") && !name.contains(".")) {
                                        list.addAll(ListUtils.listFilesRecursively(new File(baseDir, name)));
                                    }
                                }
                            }
                            int size = list.size();
                            File[] files = new File[size];
                            list.toArray(files);
                            if (size > 1) {
                                // Sorting oldest first means that while videos are over the size
                                // limit, the oldest ones are deleted first.
                                Arrays.sort(files, Comparator.comparingLong(File::lastModified));
                            }
                            if (size > 0) {
                                ConfigSnapshot settings = (ConfigSnapshot) assetCache.settingsRef.get();
                                long maxCacheBytes = settings.maxCacheBytes;
                                // videosSize starts as the total size of the videos directory and
                                // is lowered as videos are deleted, so overLimit turns false once
                                // enough have gone.
                                long videosSize = FileSizes.sizeOf((File) assetCache.fileCache.directories.videosDir);
                                long currentTimeMillis = System.currentTimeMillis();
                                List invalidDirectories = settings.invalidDirectories;
                                for (int index = 0; index < size; index++) {
                                    File file = files[index];
                                    // Age is counted in whole days by integer division; for
                                    // example, a file 2.5 days old gives 2, which with a
                                    // cacheTtlDays of 3 is kept.
                                    boolean expired = (currentTimeMillis - file.lastModified()) / 86400000L >= settings.cacheTtlDays;
                                    boolean temporary = file.getName().endsWith(".tmp");
                                    File parentFile = file.getParentFile();
                                    String absolutePath;
                                    if (parentFile != null) {
                                        absolutePath = parentFile.getAbsolutePath();
                                    } else {
                                        absolutePath = null;
                                    }
                                    boolean isVideo;
                                    if (absolutePath != null) {
                                        // A file counts as a video when the absolute path of its
                                        // parent contains "/videos".
                                        isVideo = absolutePath.contains("/videos");
                                    } else {
                                        isVideo = false;
                                    }
                                    boolean overLimit = videosSize > maxCacheBytes && isVideo;
                                    // A file is deleted when it is empty, ends in .tmp, is
                                    // expired, sits in a folder listed in invalidDirectories, or
                                    // is a video while videos are over the limit.
                                    if (file.length() == 0L || temporary || expired
                                            || invalidDirectories.contains(parentFile.getName()) || overLimit) {
                                        if (isVideo) {
                                            // For example, with a 100 MB limit and 130 MB of
                                            // videos, deleting a 40 MB oldest video leaves 90 MB,
                                            // so later videos are kept unless another rule
                                            // applies.
                                            videosSize -= file.length();
                                        }
                                        file.getPath();
                                        if (!file.delete()) {
                                            file.getPath();
                                        }
                                    }
                                }
                            }
                            // Runs only after the whole pass succeeds; any exception in the pass
                            // skips this call and is swallowed.
                            assetCache.fileCache.refreshDirectories();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                // A saved non-empty config lets start succeed before the fresh config arrives; in
                // both branches a new config is still requested.
                String config = this.prefs.getString("config", "");
                if (config != null && config.length() > 0) {
                    this.drainCallbacks(null);
                    this.initialized = true;
                    this.fetchConfig();
                } else {
                    this.fetchConfig();
                }
                return;
            }
        }
        String tag = InitConstants.TAG;
        this.drainCallbacks(new StartError(1, new Exception("AppId or AppSignature is invalid. Please pass a valid id's")));
    }

    /**
     * Posts onStartCompleted(error) to the main handler for each callback not yet taken, then
     * empties the queue; a null error means success.
     */
    public final void drainCallbacks(StartError error) {
        ConcurrentLinkedQueue pendingCallbacks = this.pendingCallbacks;
        for (AtomicReference reference : (ConcurrentLinkedQueue<AtomicReference>) pendingCallbacks) {
            // getAndSet(null) takes each callback exactly once, even if the same holder is reached
            // by another drain.
            StartCallback callback = (StartCallback) reference.getAndSet(null);
            if (callback != null) {
                // The lambda captures this call's error, so each posted call reports the value
                // from the drain that queued it.
                Runnable runnable = () -> callback.onStartCompleted(error);
                this.mainHandler.post(runnable);
            }
        }
        pendingCallbacks.clear();
        this.callbacksPending = false;
    }

    public final void sendInstallAndCache() {
        // sessionRef must already hold ConfigSnapshot here, because it is dereferenced before any
        // null check.
        Object current = this.sessionRef.get();
        SharedConfig sharedConfig = ((ConfigSnapshot) current).sharedConfig;
        if (sharedConfig != null) {
            ConnectionCheck.sharedConfig = sharedConfig;
        }

        PrecacheConfig precacheConfig = ((ConfigSnapshot) this.sessionRef.get()).precacheConfig;
        // The limits are copied only when a precache config is present; otherwise the earlier
        // values in installState stay.
        if (precacheConfig != null) {
            ErrorResult installState = this.installState;
            installState.maxBytes = precacheConfig.maxBytes;
            installState.maxUnitsPerTimeWindow = precacheConfig.maxUnitsPerTimeWindow;
            // The cellular limit also becomes the current limit; for example, 10 units per window
            // and 4 on cellular leave currentMaxUnitsPerTimeWindow at 4.
            int cellularUnits = installState.maxUnitsPerTimeWindowCellular = precacheConfig.maxUnitsPerTimeWindowCellular;
            installState.timeWindow = precacheConfig.timeWindow;
            installState.currentMaxUnitsPerTimeWindow = cellularUnits;
            installState.ttl = precacheConfig.ttl;
        }

        this.eventTracker.refresh();
        AtomicReference sessionRef = this.sessionRef;
        if (sessionRef.get() != null && ((ConfigSnapshot) sessionRef.get()).privacy != null) {
            String tag = InitConstants.TAG;
            ((ConfigSnapshot) sessionRef.get()).privacy.getClass();
        }

        ConfigSnapshot settings = (ConfigSnapshot) this.sessionRef.get();
        if (settings != null) {
            this.requestClient.requestSettings = settings.requestSettings;
        }

        ConnectionEvent installRequester = this.configRequester;
        // A fresh request is built from the requester's prefs, flagged high priority and
        // dispatched through the requester's storage.
        ApiRequest installRequest = new ApiRequest("https://live.chartboost.com", "/api/install",
                installRequester.prefs.createRequest(), 3, installRequester);
        installRequest.highPriority = true;
        installRequester.storage.dispatchRequest(installRequest);

        AdPrefetchHandler cacheManager = this.cacheManager;
        // The prefetch state changes happen under the manager's lock. State 3 waits for
        // taskCounter to reach 0, state 4 waits until lastRunTime has passed, and state 1 sends a
        // request and moves to state 2.
        synchronized (cacheManager) {
            try {
                ConfigSnapshot prefetchSettings = (ConfigSnapshot) cacheManager.settingsRef.get();
                cacheManager.onConfigChanged(prefetchSettings);
                // Prefetch is tried only when neither prefetchDisabled nor cacheDisabled is set;
                // otherwise cancel is called.
                if (!prefetchSettings.prefetchDisabled && !prefetchSettings.cacheDisabled) {
                    prefetch: {
                        if (cacheManager.state == 3) {
                            // While tasks are still counted, state 3 stays and this round is
                            // skipped; at zero the state moves to 4 and the counter is dropped.
                            if (cacheManager.taskCounter.get() > 0) {
                                break prefetch;
                            }
                            cacheManager.state = 4;
                            cacheManager.taskCounter = null;
                        }
                        if (cacheManager.state == 4) {
                            // Waits until the previous prefetch window has passed
                            if (cacheManager.lastRunTime - System.nanoTime() > 0L) {
                                break prefetch;
                            }
                            // Once the window is over, the state returns to 1 with the timestamps
                            // reset, so a request can go out in this same call.
                            cacheManager.state = 1;
                            cacheManager.schedulerState = 0;
                            cacheManager.lastRunTime = 0L;
                        }
                        // Sending also needs prefetchEnabled; without it, state stays at 1 until a
                        // later call.
                        if (cacheManager.state == 1 && prefetchSettings.prefetchEnabled) {
                            PrefetchRequest request = new PrefetchRequest(prefetchSettings.prefetchEndpoint,
                                    cacheManager.requestBuilder.createRequest(), cacheManager);
                            request.appendBodyArgument("cache_assets", cacheManager.storageMonitor.assetsSummary());
                            request.highPriority = true;
                            cacheManager.state = 2;
                            cacheManager.schedulerState = 2;
                            // lastRunTime becomes now plus prefetchSessionMinutes in nanoseconds;
                            // for example, 30 minutes adds 1,800,000,000,000 ns, and state 4 later
                            // waits for that point.
                            cacheManager.lastRunTime = System.nanoTime()
                                    + TimeUnit.MINUTES.toNanos(prefetchSettings.prefetchSessionMinutes);
                            cacheManager.pendingRequest = request;
                            cacheManager.dispatcher.dispatchRequest(request);
                        }
                    }
                } else {
                    cacheManager.cancel();
                }
            } catch (Exception e) {
                // If the state was already marked as sent when the error occurred, it moves to 4
                // and the pending request is dropped, so the next call waits out the window
                // instead of sending at once.
                if (cacheManager.state == 2) {
                    cacheManager.state = 4;
                    cacheManager.pendingRequest = null;
                }
                e.toString();
            }
        }

        // Reports success only if initWithCredentials has not already done so from a saved config.
        if (!this.initialized) {
            this.drainCallbacks(null);
            this.initialized = true;
        }

        this.initPending = false;
    }

    /**
     * Links this initializer to the config handler, then sends a high-priority config request
     * built from the handler's prefs.
     */
    public final void fetchConfig() {
        ConfigResponseHandler configRequest = this.configRequest;
        // Assigned before dispatch, so the handler already holds this instance when the request
        // completes.
        configRequest.configManager = this;
        ApiRequest request = new ApiRequest("https://live.chartboost.com", "/api/config",
                configRequest.prefs.createRequest(), 2, configRequest);
        request.highPriority = true;
        configRequest.storage.dispatchRequest(request);
    }

    /**
     * Creates a session only when sessionId is null. It sets a new id, zeroes the impression,
     * click and completion counts, increments sessionCount, and saves that count under
     * session_key.
     */
    public final void ensureSessionKey() {
        DeviceSession session = this.deviceInfo;
        if (session.sessionId == null) {
            String uuid = UUID.randomUUID().toString();
            String hashed = null;
            try {
                // The id is the SHA-1 of a random UUID, written as 40 lowercase hex characters; if
                // hashing throws, the plain UUID is used instead.
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(uuid.getBytes("UTF-8"));
                byte[] bytes = digest.digest();
                StringBuilder builder = new StringBuilder();
                for (byte value : bytes) {
                    // Adding 256 and dropping the first digit pads each byte to two hex digits;
                    // for example, byte 0x0A gives 266, which is hex "10a" and is kept as "0a".
                    builder.append(Integer.toString((value & 0xff) + 256, 16).substring(1));
                }
                hashed = builder.toString();
            } catch (Exception e) {
                // falls back to the plain UUID below
            }
            session.sessionId = hashed != null ? hashed : uuid;
            session.sessionStart = System.currentTimeMillis();
            session.impressionCount = 0;
            session.clickCount = 0;
            session.completionCount = 0;
            session.sessionCount++;
            SharedPreferences.Editor editor = session.prefs.edit();
            // The count is written only when an editor is returned, and apply saves it
            // asynchronously.
            if (editor != null) {
                editor.putInt("session_key", session.sessionCount).apply();
            }
            String tag = InitConstants.TAG;
        }
    }
}
