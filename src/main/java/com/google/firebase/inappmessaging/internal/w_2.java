/*
 * Bridges callbacks from many SDKs and from the app's startup code to the object held in target.
 * Most methods cast target to one fixed type and forward their arguments to an instance method or
 * a static helper. apply, construct, handle, onApplyWindowInsets and then(Task) switch on kind to
 * choose between two or three target types. Two methods hold real logic: b serializes a parameter
 * map, posts it and settles a CompletionEmitter, and c copies remote config values into
 * GameSettings and Dictionary before it resumes startup. target and kind are final and set once in
 * the constructor.
 */
package com.google.firebase.inappmessaging.internal;

import android.app.usage.UsageStatsManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.maticoo.sdk.utils.ThreadSwitcher;
import com.maticoo.sdk.video.view.ExoVideoAdView;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.my.target.t4_2;
import com.my.target.x0_2;
import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.l2_2;
import com.my.tracker.obfuscated.m0_2;
import com.my.tracker.obfuscated.n0_2;
import com.my.tracker.obfuscated.q2_2;
import com.my.tracker.obfuscated.z2_2;
import com.obnevo.cyviza.Game;
import com.tapjoy.TJCacheListener;
import com.tapjoy.TJPlacementRequestListener;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;
import com.tapjoy.internal.g1_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;
import com.yandex.mobile.ads.common.InitializationListener;

import async.CompletionSource;
import authflow.CredentialLinker;
import authflow.ResultContinuation;
import channels.ResultChannel;
import common.Empty;
import contracts.ResultCallback;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.GameStartupTask;
import app.ui2.RemoteConfigStore;
import app.ui2.ServerActionTask;
import game.ui.DirectPlayManager;
import async.CompletionEmitter;
import app.options.DefaultOptions;
import app.options.LoadOption;
import app.options.OptionsListener;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import com.google.gson.internal.reflect.ReflectionHelper;
import signals.StatusListener;
import ui.Disposables;
import app.log.Base64Codec;
import app.log.CometClient;
import app.log.DebugLog;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;
import io.appmetrica.analytics.impl.d2_2;
import io.appmetrica.analytics.impl.v2_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import ru.rustore.sdk.review.errors.RuStoreReviewStartException;

/**
 * One adapter implements many unrelated callback interfaces. kind selects a branch only in
 * methods that switch on it. Methods with no switch cast target directly, so an instance
 * must only be registered for the interface its target fits.
 */
public final class w_2 implements
        Deferred.DeferredHandler,
        FirebaseInstanceIdInternal.NewTokenListener,
        Continuation,
        SuccessContinuation,
        ResultCallback,
        com.google.gson.internal.ObjectConstructor,
        AppLovinSdk.SdkInitializationListener,
        ThreadSwitcher.Supplier,
        com.my.target.l.b_2,
        z2_2,
        SkuDetailsResponseListener,
        e0_2.c_2,
        OnApplyWindowInsetsListener,
        x0_2.a_2,
        com.maticoo.sdk.video.exo.decoder.j,
        OptionsListener,
        InitializationListener,
        CompletionSource,
        DivPagerView.OnItemsUpdatedCallback,
        TJTaskHandler,
        TJCacheListener,
        ActivationBarrierCallback,
        FunctionWithThrowable,
        StatusListener {
    // Selects which wrapped call the shared entry points make.
    public final int kind;
    /**
     * The object each callback works on. Its required type depends on which interface method fires
     * and, in the switching methods, on kind.
     */
    public final Object target;

    /**
     * No argument is checked here, so a target of the wrong type shows up only as a
     * ClassCastException when the matching callback first runs.
     */
    public w_2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOptionsChanged(final com.bumptech.glide.e updated) {
        final ResultChannel channel = (ResultChannel) target;
        // DefaultOptions instances and the options NO_TRANSFORM, OVERRIDE_SIZE and DEFAULT_OPTIONS
        // fail the channel, while NO_ANIMATION and NO_CACHE complete it with Empty.INSTANCE. Any
        // other option leaves the channel unsettled. A null updated fails the instanceof test and
        // then throws NullPointerException on equals.
        if (updated instanceof DefaultOptions
                || updated.equals(LoadOption.NO_TRANSFORM)
                || updated.equals(LoadOption.OVERRIDE_SIZE)
                || updated.equals(LoadOption.DEFAULT_OPTIONS)
                ) {
            channel.fail(new RuStoreReviewStartException());
        } else if (updated.equals(LoadOption.NO_ANIMATION) || updated.equals(LoadOption.NO_CACHE)) {
            channel.complete(Empty.INSTANCE);
        }
    }

    @Override
    public Object apply(final Object value) {
        // Only kind 4 treats target as an EventGDTLogger and value as a SessionEvent. Every other
        // kind casts value to UsageStatsManager and target to d2_2.
        switch(kind) {
            case 4:
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) value);
            default:
                final UsageStatsManager usageStatsManager = (UsageStatsManager) value;
                return v2_2.c((d2_2) target, usageStatsManager);
        }
    }

    /**
     * Posts the parameter map in target to the stats server and settles callback once: fail on a
     * precondition, a bad reply or any exception, complete otherwise.
     */
    @Override
    public void b(final CompletionEmitter callback){
        // Filled by the loop below and reused in the error message when the reply is rejected.
        String parms_str = "";
        HashMap<String, String> parms = (HashMap<String, String>) target;
        String login;
        String skey;
        try {
            // keys and the values array built later are parallel: action gets updatestats2, login
            // gets the stored login, pass gets the stored key and data gets the encoded
            // parameters.
            String[] keys = new String[]{"action", "login", "pass", "data"};
            login = Game.getLogin("");
            skey = Game.getPassword("");

            // Nothing is sent when the map is empty, when countPreferences returns less than 50,
            // or when the login is empty. The message is the map size, then U: and the login, so
            // an empty map with an empty login gives 0, U: with nothing after it.
            if (parms.size() == 0 || DialogHelper.countPreferences(Game.instance) < 50 || TextUtils.isEmpty(login)) {
                callback.onError(new Throwable(parms.size() + ", U: " + login));
                return;
            }

            // Each entry becomes key<=>value<|>, so {score=10, level=3} yields
            // score<=>10<|>level<=>3<|> or the reverse, since HashMap iteration order is not
            // fixed.
            for (String key : parms.keySet()) {
                parms_str += key + "<=>" + parms.get(key) + "<|>";
            }
            Disposables disposables = Game.disposables;
            DebugLog.logInfoTagged("CYVIZA", "params: " + parms_str);
            // The serialized string is turned into bytes with the platform default charset before
            // encoding.
            String data = Base64Codec.encode(parms_str.getBytes());
            String[] values = new String[]{"updatestats2", login, skey, data};
            // All keys and values go to Dictionary.httpServerUrl in one request, and the reply
            // string decides the outcome below.
            String result = Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 5000, 0);
            DebugLog.logInfoTagged("CYVIZA", "Updatestats2: " + result);
            // A reply is accepted only if it is non-null, longer than three characters and free of
            // '<'. ok;K2 passes, while ok or any reply carrying markup goes to onError with the
            // reply and the encoded data.
            if (result != null && result.length() > 3 && !result.contains("<")) {
                // The second ';'-separated field is compared with the locally saved key.
                String serverKey = result.split(";")[1];
                boolean isOnline = GameScreen.isOnline();
                String oldKey = GameScreen.getSavedKey(1, Game.appContext);
                // No reset happens without a saved key, and the comparison ignores case, so a
                // saved k2 against a server K2 keeps the old stats. A reply with no ';' makes the
                // split index throw, and the catch below reports that.
                if (oldKey != null && !oldKey.equalsIgnoreCase(serverKey)) {
                    Dictionary.saveWordStats(serverKey);
                    DebugLog.logInfoTagged("CYVIZA", "Reset old achievements: " + result);
                }
                // onComplete runs whether or not the key differed.
                callback.onComplete();
            } else {
                callback.onError(new Exception("Error update stats " + result + ", " + data));
            }
        } catch (Exception e) {
            // Exceptions from the request, the split or the stats save all end here as onError.
            callback.onError(e);
        }
    }

    /**
     * Reads remote config into static settings after initialization, and target must be the Game.
     * A false success is only logged, and every read below still runs.
     */
    public void c(final boolean success) {
        final Game game = (Game) target;
        Disposables disposables = Game.disposables;
        if (!success) {
            DebugLog.logError("Failed to init remote config!");
        }
        RemoteConfigStore config = Game.remoteConfig;
        // Server keys are suffixed with Game.getServerSuffix(). For example, suffix "x" reads
        // cyviza_url_x and cyviza_reserve_url_x.
        String server = config.getString("cyviza_url_".concat(Game.getServerSuffix()));
        String reserve = Game.remoteConfig.getString("cyviza_reserve_url_".concat(Game.getServerSuffix()));
        String tcp = Game.remoteConfig.getString("cyviza_tcp_url_".concat(Game.getServerSuffix()));
        String proxy = Game.remoteConfig.getString("cyviza_tcp_proxies_".concat(Game.getServerSuffix()));
        // All four addresses are set together, each read with the same server suffix.
        Dictionary.setServers(server, reserve, tcp, proxy);
        // This flag is read again at the end of the method to decide whether the listener thread
        // starts.
        GameSettings.vibroOnStart = Game.remoteConfig.getBoolean("cyviza_use_tcp");
        // Six hints are added only when the flag is on, the marker string is absent from
        // Game.markers and the stored login is empty.
        if (Game.remoteConfig.getBoolean("ab_hint_no_profile") && !Game.markers.contains("nlchnts")) {
            String uid = Game.getLogin("");
            if (uid.length() == 0) {
                Dictionary.addHints(6);
            }
        }
        // Numeric values come from the primary source first, else from the fallback as a long.
        RemoteConfigStore solverConfig = Game.remoteConfig;
        int solverForce;
        try {
            solverForce = solverConfig.config.getInt("cyviza_solver_force");
        } catch (Exception e) {
            try {
                solverForce = (int) solverConfig.remoteConfig.getLong("cyviza_solver_force");
            } catch (Exception e2) {
                solverForce = 0;
            }
        }
        // When the first read yields, say, 2, the value is read again through the same fallback
        // chain and stored as the solver version. A value of 0, or two failing reads, leaves
        // aiSolverVersion unchanged.
        if (solverForce != 0) {
            RemoteConfigStore forcedConfig = Game.remoteConfig;
            int forcedVersion = 0;
            try {
                forcedVersion = forcedConfig.config.getInt("cyviza_solver_force");
            } catch (Exception e) {
                try {
                    forcedVersion = (int) forcedConfig.remoteConfig.getLong("cyviza_solver_force");
                } catch (Exception e2) {
                    // stays 0
                }
            }
            GameSettings.aiSolverVersion = forcedVersion;
        }

        GameSettings.fastAnimation = Game.remoteConfig.getBoolean("ab_show_paywall");
        RemoteConfigStore cooldownConfig = Game.remoteConfig;
        long cooldown;
        // Unlike the solver reads, this read and the later numeric reads have no default. If the
        // fallback also throws, the exception leaves c before the startup steps at the end run.
        try {
            cooldown = cooldownConfig.config.getLong("ab_show_paywall_cooldown");
        } catch (Exception e) {
            cooldown = cooldownConfig.remoteConfig.getLong("ab_show_paywall_cooldown");
        }
        GameSettings.oneDayMillis = cooldown;
        GameSettings.lastSyncPending = Game.remoteConfig.getBoolean("ab_new_authorize");
        boolean nw = Game.remoteConfig.getBoolean("cyviza_new_tournament_mode");
        GameSettings.touchHintsEnabled = Game.remoteConfig.getBoolean("cyviza_direct_use_json");
        if (!Game.remoteConfig.getBoolean("cyviza_show_banners")) {
            boolean noBanners = Game.noBanners;
        }
        // applyConfig runs after the settings above are stored and before the daily progress,
        // hints, bonus URL and later values are read.
        Game.applyConfig();
        GameSettings.dailyProgressEnabled = Game.remoteConfig.getBoolean("show_daily_progress");
        GameSettings.hintsAvailable = Game.remoteConfig.getBoolean("quick_first_start");
        Dictionary.bonusUrl = Game.remoteConfig.getStringOr("cross_game_bonus_url", Dictionary.bonusUrl);
        RemoteConfigStore roundsConfig = Game.remoteConfig;
        long minimumRounds;
        try {
            minimumRounds = roundsConfig.config.getLong("ab_minimum_rounds_to_show_ad");
        } catch (Exception e) {
            minimumRounds = roundsConfig.remoteConfig.getLong("ab_minimum_rounds_to_show_ad");
        }
        // The long is narrowed to int, so a value above Integer.MAX_VALUE wraps; for example,
        // 4294967301 becomes 5.
        GameSettings.defaultRetryCount = (int) minimumRounds;
        GameSettings.ratingPromptEnabled = Game.remoteConfig.getBoolean("test_gpa_purchase");
        GameSettings.soundOnStart = Game.remoteConfig.getBoolean("direct_add_seven_word");
        RemoteConfigStore versionConfig = Game.remoteConfig;
        int minimumVersion;
        try {
            minimumVersion = versionConfig.config.getInt("direct_minimum_version");
        } catch (Exception e) {
            minimumVersion = (int) versionConfig.remoteConfig.getLong("direct_minimum_version");
        }
        GameSettings.defaultBuildNumber = minimumVersion;

        // With no stored login and ab_new_authorize on, startup continues in a GameStartupTask
        // mode 3 on a new thread. Otherwise continueStartup runs on the calling thread.
        if (Game.getLogin(null) == null && GameSettings.lastSyncPending) {
            Thread t = new Thread(new GameStartupTask(game, 3));
            t.start();
        } else {
            Game.continueStartup();
        }
        HttpURLConnection connection = CometClient.connection;
        String login = Game.getLogin("");
        // vibroOnStart holds cyviza_use_tcp from above. The listener thread starts only with a
        // login, with that flag off, and when the comet client is not reading or is pending.
        if (!TextUtils.isEmpty(login) && (!CometClient.reading || CometClient.pending) && !GameSettings.vibroOnStart) {
            new Thread(new ServerActionTask(login, 7), "Comet listener thread").start();
        }
        // Direct play starts only if the manager exists by the time the config has been applied.
        if (Game.directPlayManager != null) {
            Game.directPlayManager.startDirectPlay();
        }
    }

    @Override
    public Object construct() {
        // Kind 5 expects target to be a no-argument Constructor. Every other kind expects a Class
        // and allocates it without calling any constructor.
        switch (kind) {
            case 5:
                Object instance = null;
                Constructor<?> constructor = (Constructor) target;
                try {
                    // A null varargs array means the constructor is invoked with no arguments.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so callers see the constructor's own exception
                    // instead of the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                return instance;
            default:
                Class<?> param = (Class<?>) target;
                try {
                    // Objects made this way skip every constructor and field initializer, so their
                    // fields hold Java defaults such as 0, false and null.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(param);
                } catch (Exception exception) {
                    throw new RuntimeException("Unable to create instance of " + param + ". "
                            + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
                            + "constructor may fix this problem.", exception);
                }
        }
    }

    @Override
    public void onNewToken(final String token) {
        // Each new token goes to FirebaseMessaging's static helper together with the instance this
        // adapter was built for.
        final FirebaseMessaging instance = (FirebaseMessaging) target;
        FirebaseMessaging.d(instance, token);
    }


    public void d() {
        // Casts target to PagerIndicatorView and passes it to that class's static helper; kind is
        // ignored.
        final PagerIndicatorView indicator = (PagerIndicatorView) target;
        PagerIndicatorView.a(indicator);
    }

    @Override
    public void handle(final Provider provider) {
        // Only 0 and 24 are distinct; every other value casts target to AndroidAuthTokenProvider.
        switch (this.kind) {
            case 0:
                ProxyAnalyticsConnector paInstance = (ProxyAnalyticsConnector) target;
                ProxyAnalyticsConnector.a(paInstance, provider);
                break;
            case 24:
                AndroidAppCheckTokenProvider appCheckInstance = (AndroidAppCheckTokenProvider) target;
                AndroidAppCheckTokenProvider.b(appCheckInstance, provider);
                break;
            default:
                AndroidAuthTokenProvider authInstance = (AndroidAuthTokenProvider) target;
                AndroidAuthTokenProvider.d(authInstance, provider);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v,
                                                  final WindowInsetsCompat insets) {
        // Only 13 is the web view container; all other values treat target as WebView.
        switch (this.kind) {
            case 13:
                final AndroidWebViewContainer awvc = (AndroidWebViewContainer) target;
                return AndroidWebViewContainer.b(awvc, v, insets);
            default: //from UnityAds
                final WebView uawv = (WebView) target;
                return WebView.a(uawv, v, insets);
        }
    }


    @Override
    public void onCachingComplete(final int result) {
        // The caching result code is forwarded as is, with the placement request listener stored
        // in target.
        final TJPlacementRequestListener scl = (TJPlacementRequestListener) target;
        g1_2.a(scl, result);
    }

    @Override
    public void onComplete(final Object value) {
        final TapjoyConnectCore tcInstance = (TapjoyConnectCore) target;
        // The completed value must be a String, or the cast throws before the core object sees it.
        tcInstance.a((String) value);
    }

    @Override
    public Task then(final Object value) {
        // target holds the fetch response captured when this continuation was built. It is passed
        // with the ConfigContainer from the preceding success to ConfigFetchHandler.b, whose Task
        // is returned.
        final ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) target;
        final ConfigContainer param = (ConfigContainer) value;
        return ConfigFetchHandler.b(response, param);
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        final AppLovinAdapter aad = (AppLovinAdapter) target;
        AppLovinAdapter.g(aad, configuration);
    }

    @Override
    public void onWaitFinished() {
        // Called when the activation barrier wait ends; kind is ignored.
        J5.a((J5) target);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult param, List list) {
        // The billing result and the raw list are passed through unchanged.
        m0_2 inst = (m0_2) target;
        m0_2.a(inst, param, list);
    }

    @Override
    public Object then(Task task) {
        // Kind 2 passes the stored task and the finished one to FirebaseRemoteConfig.e. Every
        // other kind treats target as a CredentialLinker.
        Object result;
        switch(kind) {
            case 2:
                result = FirebaseRemoteConfig.e((Task) target, task);
                break;
            default:
                CredentialLinker linker = (CredentialLinker) target;
                // getResult throws if the sign-in task failed, and that exception fails the Task
                // this continuation produces.
                AuthResult authResult = (AuthResult) task.getResult();
                // Without a pending credential, the sign-in result is returned as an already
                // completed Task. Otherwise the credential is linked to the signed-in user, and
                // the link is continued by ResultContinuation mode 0, which holds the sign-in
                // result.
                if (linker.pendingCredential == null) {
                    result = Tasks.forResult(authResult);
                } else {
                    result = authResult.getUser().linkWithCredential(linker.pendingCredential)
                        .continueWith(new ResultContinuation(authResult, 0));
                }
                break;
        }
        return result;
    }

    @Override
    public Object get() {
        final ExoVideoAdView exoVideoAdView = (ExoVideoAdView) target;
        // The cache percentage is returned boxed for the supplier.
        return exoVideoAdView.getCachePercent();
    }

    @Override
    public void a(final Object first, final Object second, final Object third) {
        final l2_2 owner = (l2_2) target;
        // The three arguments are cast in order to q2_2, Boolean and b3 before they reach the
        // owner.
        owner.b((q2_2) first, (Boolean) second, (b3) third);
    }

    @Override
    public void a(final List list) {
        final n0_2 receiver = (n0_2) target;
        // The list goes unchanged to the receiver's b method.
        receiver.b(list);
    }

    /**
     * The ad is cast down to t4_2 before the interstitial handles it with the state.
     */
    @Override
    public void a(com.my.target.t_2 ad, com.my.target.m_2 state) {
        ((BaseInterstitialAd) target).a((t4_2) ad, state);
    }

    /**
     * The output is cast to the cea package's i type before the target receives it.
     */
    @Override
    public void a(com.maticoo.sdk.video.exo.text.o_2 output) {
        ((com.maticoo.sdk.video.exo.text.cea.j) target).a((com.maticoo.sdk.video.exo.text.cea.i) output);
    }

    /**
     * Forwards straight to the recycler view's own a() method.
     */
    @Override
    public void a(){
        ((PromoCardRecyclerView) target).a();
    }
}
