/*
 * Stores up to three arguments and an int selector so that a later run() call performs one fixed
 * action with them. run switches on the selector, casts the three fields to the types that branch
 * expects and carries out the action. Most branches just hand the fields to a method of another
 * class. A few do the work inline: they wire a WebView to a JavaScript bridge, show a message
 * dialog, complete an HTTP callback, sign in over HTTP, build and dispatch a device snapshot, and
 * prepare an ad impression for loading. Any throwable from a branch leaves run unchanged through
 * sneakyThrow.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.appnext.R;
import com.google.firebase.auth.FirebaseAuth;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.A2;
import com.inmobi.media.Ab;
import com.inmobi.media.Bf;
import com.inmobi.media.D8;
import com.inmobi.media.Fa;
import com.inmobi.media.J8;
import com.inmobi.media.Pd;
import com.inmobi.media.S0;
import com.inmobi.media.Td;
import com.inmobi.media.a7_2;
import com.inmobi.media.ec;
import com.inmobi.media.m6_2;
import com.inmobi.media.pf;
import com.inmobi.media.za;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.decoder.k;
import com.maticoo.sdk.video.exo.drm.v_2;
import com.maticoo.sdk.video.exo.m0_2;
import com.maticoo.sdk.video.exo.o0_2;
import com.maticoo.sdk.video.exo.source.p_2;
import com.maticoo.sdk.video.exo.source.u_2;
import com.maticoo.sdk.video.exo.video.w_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordSearchActivity;
import com.obnevo.cyviza.login.SignInActivity;

import ads.ImpressionView;
import ads.AdRequestConfig;
import app.ads2.AdUnit;
import app.ads2.AppRequest;
import ads.BasicImpression;
import ads.BatteryInfo;
import ads.ConnectionCheck;
import ads.DeviceInfo;
import ads.ErrorReporter;
import ads.HtmlImpression;
import ads.DeviceIdentity;
import ads.PrivacyParams;
import ads.SessionBuilder;
import ads.TrackingDispatcher;
import ads.SessionSettings;
import ads.SimSlotInfo;
import app.auth2.AuthPresenter;
import app.auth2.AuthRouter;
import app.auth2.PaymentWebViewClient;
import app.auth2.WebAppBridge;
import app.billing.DialogClickListener;
import capabilities.CapabilityHost;
import kotlin.Unit;
import app.dictionary.ui.UiUtils;
import game.ui.DirectPlayManager;
import app.dispatch5.DispatchLambda;
import display.DisplayUtils;
import enums.Ordinals;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http.ExecutorServiceCall;
import impressions.ActionTypeMap;
import impressions.ImpressionHolder;
import app.sdk.internal.MultiTaskHolder;
import app.log.DebugLog;
import mappings.OrientationSwitchMap;
import privacy.PrivacyEntry;
import ai.solver.DialogHelper;
import ai.solver.Engine;
import app.tasks2.StartupTask;
import app.ui2.BoardScene;
import app.ui2.Dictionary;
import app.ui2.GameScreen;
import yads.bt1;
import yads.cl3;
import yads.cl_2;
import yads.cn1;
import yads.co1;
import yads.dj3;
import yads.dn1;
import yads.gl3;
import yads.im1;
import yads.l00;
import yads.m51;
import yads.nx0;
import yads.pk0;
import yads.qk0;
import yads.um1;
import yads.va0;
import yads.vt1;
import yads.zm1;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

// Runs one of many deferred calls, chosen by the int passed last to the constructor.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Receiver or first argument of the chosen call. Its required type depends on kind, and a
     * mismatch only shows up as a ClassCastException when run executes.
     */
    public final Object first;
    /**
     * Second argument, cast in run to whatever the selected branch needs.
     */
    public final Object second;
    /**
     * Selects the branch in run. Values 0 through 28 pick a case, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Third argument, cast per branch like the other two fields.
     */
    public final Object third;

    /**
     * Only stores the values; nothing is type-checked here, so a wrong pairing of kind and
     * arguments fails later in run rather than at construction.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try, so checked exceptions thrown by any callee also leave
        // through sneakyThrow instead of having to be declared.
        try {
            switch (kind) {
                // Passes second and third to a method on first. The other one-line cases follow
                // the same pattern with different types, and the static forms take the receiver as
                // their first argument.
                case 0:
                    ((m0_2) first).a((com.maticoo.sdk.video.guava.Z) second, (u_2) third);
                    return;
                // Cases 1 and 2 call overloads of the same method on the same receiver type. The
                // overload is picked by the static type of the third argument, a p_2 here and an
                // Exception in case 2.
                case 1:
                    ((o0_2) first).a((Pair) second, (p_2) third);
                    return;
                case 2:
                    ((o0_2) first).a((Pair) second, (Exception) third);
                    return;
                // Prepares a WebView for the auth presenter. It registers a bridge object that
                // page scripts see under the name Android, enables JavaScript, installs the
                // payment client, and restores saved WebView state if there is any.
                case 3:
                    AuthPresenter authHost = (AuthPresenter) first;
                    WebView webView = (WebView) second;
                    Bundle bundle = (Bundle) third;
                    // getClass() acts as a null check here: a null WebView throws
                    // NullPointerException before any router or bridge is created.
                    webView.getClass();
                    // The two routers wrap the same host and differ only in the int passed to
                    // them. The bridge then receives both, plus a lambda bound to the host and the
                    // saved bundle.
                    AuthRouter firstRouter = new AuthRouter(authHost, 1);
                    AuthRouter secondRouter = new AuthRouter(authHost, 2);
                    DispatchLambda dispatchLambda = new DispatchLambda(3, authHost, bundle);
                    webView.addJavascriptInterface(new WebAppBridge(firstRouter, secondRouter, dispatchLambda), "Android");
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebViewClient(new PaymentWebViewClient());
                    // With no bundle, or a bundle lacking the state entry, the WebView is left
                    // without restored content. All three returns end the case the same way.
                    if (bundle != null) {
                        Bundle savedState = bundle.getBundle("WEB_VIEW_STATE_KEY");
                        if (savedState != null) {
                            webView.restoreState(savedState);
                            return;
                        }
                        return;
                    }
                    return;
                // Cases 4 and 6 call b with the same argument types on two different receiver
                // classes.
                case 4:
                    ((w_2) first).b((M) second, (k) third);
                    return;
                // Shows a cancellable dialog with the given content and title text, sized to wrap
                // its content.
                case 5:
                    WordSearchActivity wordSearchActivity = (WordSearchActivity) first;
                    String content = (String) second;
                    String title = (String) third;
                    int searchMode = WordSearchActivity.defaultMode;
                    Dialog dialog = new Dialog(wordSearchActivity);
                    // Feature 1 is the no-title window feature. Window features must be requested
                    // before setContentView, which is why this comes first.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(com.obnevo.cyviza.R.layout.be_pro_for_feature_dialog);
                    dialog.setCancelable(true);
                    ((TextView) dialog.findViewById(R.id.content)).setText(content);
                    ((TextView) dialog.findViewById(sg.bigo.ads.R.id.title)).setText(title);
                    // Copies the window's current attributes so that only width and height change;
                    // -2 is the wrap-content size.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    // The close button's listener is given the dialog itself together with the int
                    // 1.
                    dialog.findViewById(com.obnevo.cyviza.R.id.ok_close_button).setOnClickListener(new DialogClickListener(dialog, 1));
                    dialog.show();
                    // The size is applied only after show(), to the window of the dialog that is
                    // now displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                case 6:
                    ((com.maticoo.sdk.video.exo.audio.w_2) first).b((M) second, (k) third);
                    return;
                // Completes an asynchronous call using the call object kept in the holder. A
                // response that arrives after the call was cancelled is reported as a failure with
                // an IOException reading Canceled instead of being delivered.
                case 7:
                    MultiTaskHolder multiTaskHolder = (MultiTaskHolder) first;
                    retrofit2.Callback callback = (retrofit2.Callback) second;
                    retrofit2.Response httpResponse = (retrofit2.Response) third;
                    ExecutorServiceCall call = (ExecutorServiceCall) multiTaskHolder.secondary;
                    if (call.cancellation.isCanceled()) {
                        callback.onFailure(call, new IOException("Canceled"));
                        return;
                    } else {
                        callback.onResponse(call, httpResponse);
                        return;
                    }
                // Reports a failure to the callback, passing the same call object from the holder
                // and the third field as the Throwable.
                case 8:
                    ((retrofit2.Callback) second).onFailure((ExecutorServiceCall) ((MultiTaskHolder) first).secondary, (Throwable) third);
                    return;
                case 9:
                    ((com.maticoo.sdk.video.exo.drm.u_2) first).a((v_2) second, (Exception) third);
                    return;
                // Signs in with a user name and password through a blocking HTTP request. On
                // success it persists the credentials, refreshes app state and closes the
                // activity; otherwise it shows an error.
                case 10:
                    SignInActivity signInActivity = (SignInActivity) first;
                    String userName = (String) second;
                    String password = (String) third;
                    // The values pair by position with the keys built below: action gets pauth,
                    // login gets the user name and pass gets the password.
                    String[] values = {"pauth", userName, password};
                    int signInDefault = SignInActivity.defaultValue;
                    // The request gets the server URL plus 5000 and 0 as its last two arguments.
                    String loginResult = Dictionary.httpRequest(new String[]{"action", "login", "pass"}, values, Dictionary.httpServerUrl, 5000, 0);
                    // Only the exact reply 0 means success. The null check stops a request that
                    // returned nothing from throwing here and sends it to the error path instead.
                    if (loginResult != null && loginResult.equals("0")) {
                        // The credentials go into default shared preferences and any stored email
                        // is removed. commit writes synchronously, so the values are saved before
                        // the later steps run.
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(signInActivity);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("user", userName);
                        editor.putString("pass", password);
                        editor.remove("email");
                        editor.commit();
                        Game.trackEvent(1, "Authorize", "Signin_old", "Игра");
                        // Each global object below may be absent, so every step has its own null
                        // check and is skipped rather than failing the sign-in.
                        DirectPlayManager directPlayManager = Game.directPlayManager;
                        if (directPlayManager != null) {
                            directPlayManager.startDirectPlay();
                        }
                        GameScreen gameScreen = Game.gameScreen;
                        if (gameScreen != null) {
                            BoardScene boardScene = gameScreen.currentScreen;
                            if (boardScene != null) {
                                Engine engine = boardScene.engine;
                                if (engine != null) {
                                    engine.reload();
                                }
                            }
                        }
                        DebugLog.logInfoTagged("CYVIZA", "Succesfull sign in as ".concat(userName));
                        Game.onSignIn(signInActivity);
                        // After the local session is set up, any FirebaseAuth user is signed out
                        // and the word stats are saved anew.
                        FirebaseAuth.getInstance().signOut();
                        Dictionary.saveWordStats("");
                        DialogHelper.dismissWaitDialog();
                        // The startup task and account refresh only happen while a Game instance
                        // exists; the task runs on its own new thread.
                        if (Game.instance != null) {
                            new Thread(new StartupTask(13)).start();
                            Game.instance.refreshAccount();
                        }
                        // Closing the activity is the last step, after all state updates have been
                        // made.
                        signInActivity.finish();
                        return;
                    }
                    // On failure the user sees the sign-in error text, the wait dialog is
                    // dismissed and the activity stays open.
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(com.obnevo.cyviza.R.string.sign_in_error));
                    DialogHelper.dismissWaitDialog();
                    return;
                case 11:
                    com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a((com.mbridge.msdk.config.dynamic.binddata.wrapper.c_2) first, (String) second, third);
                    return;
                // Builds a DeviceInfo snapshot of device, privacy and session values and
                // dispatches it with the capability name and request config. Nothing is dispatched
                // when the dispatcher is missing or the name is empty.
                case 12:
                    ConnectionCheck connectionCheck = (ConnectionCheck) first;
                    CapabilityHost capabilityHost = (CapabilityHost) second;
                    AdRequestConfig adRequestConfig = (AdRequestConfig) third;
                    TrackingDispatcher requestDispatcher = connectionCheck.dispatcher;
                    // Starts empty, so a null capability host makes the length check below fail
                    // and skips dispatch.
                    String capabilityName = "";
                    if (capabilityHost != null) {
                        capabilityName = (String) capabilityHost.name;
                    }
                    if (requestDispatcher != null && capabilityName.length() > 0) {
                        SessionBuilder requestBuilder = connectionCheck.builder;
                        SessionSettings sessionSettings = requestBuilder.createRequest();
                        Context context = connectionCheck.context;
                        DeviceIdentity identityBodyFields = sessionSettings.identity;
                        com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth.d stats = requestBuilder.createRequest().stats;
                        String sessionId = sessionSettings.session.id;
                        PrivacyParams privacyParams = connectionCheck.params;
                        String appId = sessionSettings.appId;
                        DeviceInfo deviceInfo = new DeviceInfo();
                        // Without a context the DeviceInfo is still dispatched, just with none of
                        // its fields filled.
                        if (context != null) {
                            // An exception anywhere in this block stops filling the remaining
                            // fields but keeps those already set, and dispatch still happens.
                            try {
                                String carrierName = (String) stats.f;
                                int carrierCode = stats.b;
                                int screenWidth = stats.e;
                                int screenHeight = stats.d;
                                int screenDensity = stats.c;
                                long uptime = stats.a;
                                deviceInfo.carrierName = carrierName;
                                deviceInfo.carrierCode = carrierCode;
                                deviceInfo.appId = appId;
                                deviceInfo.sdkVersion = "9.3.1";
                                // Each privacy entry is looked up by key. us_privacy stays unset
                                // when absent, gdpr falls back to -1, and coppa and lgpd fall back
                                // to empty text.
                                PrivacyEntry usPrivacy = privacyParams.find("us_privacy");
                                if (usPrivacy != null) {
                                    deviceInfo.usPrivacy = (String) usPrivacy.value();
                                }
                                PrivacyEntry gdpr = privacyParams.find("gdpr");
                                if (gdpr != null) {
                                    deviceInfo.gdpr = (String) gdpr.value();
                                } else {
                                    deviceInfo.gdpr = "-1";
                                }
                                PrivacyEntry coppa = privacyParams.find("coppa");
                                if (coppa != null) {
                                    // coppa and lgpd go through toString and so accept any value
                                    // type, whereas us_privacy and gdpr are cast and must already
                                    // be strings.
                                    deviceInfo.coppa = coppa.value().toString();
                                } else {
                                    deviceInfo.coppa = "";
                                }
                                PrivacyEntry lgpd = privacyParams.find("lgpd");
                                if (lgpd != null) {
                                    deviceInfo.lgpd = lgpd.value().toString();
                                } else {
                                    deviceInfo.lgpd = "";
                                }
                                BatteryInfo batteryInfo = null;
                                // Battery data is optional: a missing service or an exception
                                // leaves batteryInfo null, and the battery fields are not set.
                                try {
                                    BatteryManager batteryManager = (BatteryManager) context.getSystemService("batterymanager");
                                    if (batteryManager != null) {
                                        // Property 4 is the battery capacity as a percentage.
                                        int intProperty = batteryManager.getIntProperty(4);
                                        boolean isCharging = batteryManager.isCharging();
                                        BatteryInfo newInfo = new BatteryInfo();
                                        newInfo.level = intProperty;
                                        newInfo.charging = isCharging;
                                        batteryInfo = newInfo;
                                    }
                                } catch (Exception ignored) {
                                }
                                if (batteryInfo != null) {
                                    deviceInfo.batteryLevel = batteryInfo.level;
                                    deviceInfo.charging = batteryInfo.charging;
                                }
                                // The fallback identifier is used only when the first one is null;
                                // an empty first identifier is still kept.
                                String identifier = identityBodyFields.identifier;
                                if (identifier == null) {
                                    identifier = identityBodyFields.fallbackIdentifier;
                                }
                                deviceInfo.deviceId = identifier;
                                deviceInfo.country = Locale.getDefault().getCountry();
                                deviceInfo.sessionId = sessionId;
                                // Takes the first locale of the default list, which is the user's
                                // top language preference.
                                deviceInfo.language = LocaleList.getDefault().get(0).getLanguage();
                                deviceInfo.manufacturer = Build.MANUFACTURER;
                                deviceInfo.model = Build.MODEL;
                                deviceInfo.osVersion = "Android " + Build.VERSION.RELEASE;
                                // Only a manufacturer equal to the literal in this check, ignoring
                                // case, changes the platform. Any other value, including null,
                                // gives Android.
                                deviceInfo.platform = !"Amazon".equalsIgnoreCase(deviceInfo.manufacturer) ? "Android" : "Amazon";
                                // The orientation enum's ordinal goes through a lookup table.
                                // Results 1 to 4 mean landscape, 5 to 8 portrait, and anything
                                // else, such as 0 for an unmapped value, unknown.
                                int orientationIndex = OrientationSwitchMap.mapping[Ordinals.ordinal(DisplayUtils.orientation(context))];
                                String orientation;
                                if (orientationIndex == 1 || orientationIndex == 2 || orientationIndex == 3 || orientationIndex == 4) {
                                    orientation = "landscape";
                                } else if (orientationIndex == 5 || orientationIndex == 6 || orientationIndex == 7 || orientationIndex == 8) {
                                    orientation = "portrait";
                                } else {
                                    orientation = "unknown";
                                }
                                deviceInfo.orientation = orientation;
                                // Formats the default time zone's offset at the current moment, so
                                // a daylight saving shift is included.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.US);
                                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                                deviceInfo.timezone = simpleDateFormat.format(new Date());
                                // Both values start at -1, so a failed measurement is reported as
                                // -1 rather than as zero.
                                long freeMemory = -1;
                                long availableBytes = -1;
                                try {
                                    // Available bytes on the file system holding that path under
                                    // the cache directory. StatFs throws for a path it cannot
                                    // read, and the -1 then stays.
                                    availableBytes = new StatFs(context.getCacheDir().toString() + "/.chartboost").getAvailableBytes();
                                } catch (Exception ignored) {
                                }
                                deviceInfo.freeStorage = availableBytes;
                                try {
                                    Runtime runtime = Runtime.getRuntime();
                                    // Free memory in MiB is the headroom left under the heap
                                    // limit: max minus used, where used is total minus free. For
                                    // example, max 256, total 100 and free 40 MiB give 256 - 60 =
                                    // 196.
                                    freeMemory = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1048576;
                                } catch (Exception ignored) {
                                }
                                deviceInfo.freeMemory = freeMemory;
                                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                                // Music stream volume as a whole percentage of its maximum,
                                // truncated toward zero: 7 of 15 gives 46.67, which becomes 46. A
                                // missing audio service gives -1.
                                deviceInfo.volume = audioManager != null ? (int) ((((float) audioManager.getStreamVolume(3)) / ((float) audioManager.getStreamMaxVolume(3))) * 100.0f) : -1;
                                boolean muted = false;
                                try {
                                    audioManager = (AudioManager) context.getSystemService("audio");
                                } catch (Exception ignored) {
                                    audioManager = null;
                                }
                                // Any ringer mode other than 2, the normal mode, counts as muted;
                                // when the service is missing, muted stays false.
                                if (audioManager != null && audioManager.getRingerMode() != 2) {
                                    muted = true;
                                }
                                deviceInfo.muted = muted;
                                // Only the first output device counts. No device or the built-in
                                // speaker (type 2) gives 0, wired headphones (4) give 1, Bluetooth
                                // A2DP (8) gives 2, and any other type gives 3.
                                AudioManager outputManager = (AudioManager) context.getSystemService("audio");
                                int audioOutput = 0;
                                if (outputManager != null) {
                                    AudioDeviceInfo[] devices = outputManager.getDevices(2);
                                    if (devices.length > 0 && devices[0].getType() != 2) {
                                        if (devices[0].getType() == 4) {
                                            audioOutput = 1;
                                        } else if (devices[0].getType() == 8) {
                                            audioOutput = 2;
                                        } else {
                                            audioOutput = 3;
                                        }
                                    }
                                }
                                deviceInfo.audioOutput = audioOutput;
                                // Screen size, density and uptime were read at the top of the
                                // block but are stored last, so an earlier exception leaves them
                                // unset.
                                deviceInfo.screenWidth = screenWidth;
                                deviceInfo.screenHeight = screenHeight;
                                deviceInfo.screenDensity = screenDensity;
                                deviceInfo.uptime = uptime;
                            } catch (Exception ignored) {
                            }
                        }
                        requestDispatcher.dispatch(new SimSlotInfo(capabilityName, adRequestConfig, deviceInfo));
                        return;
                    }
                    return;
                // Builds an impression for the holder's ad unit and starts loading it. With a null
                // holder nothing is built, and the error reporter gets code 27 for the request.
                case 13:
                    ImpressionHolder impressionHolder = (ImpressionHolder) first;
                    ErrorReporter errorReporter = (ErrorReporter) second;
                    AppRequest appRequest = (AppRequest) third;
                    // getClass() throws NullPointerException for a null request before any work
                    // starts.
                    appRequest.getClass();
                    Unit done = null;
                    if (impressionHolder != null) {
                        AdUnit adUnit = impressionHolder.adUnit;
                        impressionHolder.loadState = 1;
                        // The request's ad type is mapped through a lookup table. A result outside
                        // 1 to 3 leaves displayType and closeEnabled unchanged.
                        switch (ActionTypeMap.mapping[Ordinals.ordinal(impressionHolder.request.adType)]) {
                            case 1:
                                // Branch 1 splits on media type: video sets display type 2 and
                                // disables close, any other media type sets 1.
                                if (!adUnit.mediaType.equals("video")) {
                                    impressionHolder.displayType = 1;
                                    break;
                                } else {
                                    impressionHolder.displayType = 2;
                                    impressionHolder.closeEnabled = false;
                                    break;
                                }
                            case 2:
                                impressionHolder.displayType = 3;
                                impressionHolder.closeEnabled = false;
                                break;
                            case 3:
                                impressionHolder.displayType = 4;
                                break;
                        }
                        // Non-empty template HTML selects the HTML impression with template
                        // parameters; otherwise the basic impression is used, which takes the
                        // dispatcher instead. The two constructors take adSettings and
                        // eventTracker in opposite orders.
                        if (adUnit.templateHtml.length() > 0) {
                            impressionHolder.impression = new HtmlImpression(impressionHolder.context, impressionHolder, impressionHolder.handler, impressionHolder.viewRegistry, impressionHolder.eventTracker, impressionHolder.adSettings, impressionHolder.responseCache, impressionHolder.storageMonitor, adUnit.templateParams, impressionHolder.vastConfig, impressionHolder.videoTracker);
                        } else {
                            impressionHolder.impression = new BasicImpression(impressionHolder.context, impressionHolder, impressionHolder.handler, impressionHolder.viewRegistry, impressionHolder.adSettings, impressionHolder.eventTracker, impressionHolder.dispatcher, impressionHolder.responseCache, impressionHolder.vastConfig, impressionHolder.videoTracker);
                        }
                        ImpressionView impression = impressionHolder.impression;
                        ImpressionHolder owner = impression.holder;
                        // Each check stops the load with a code passed to fail: 21 for a missing
                        // cache directory or missing markup, 19 for an empty asset URL. Only when
                        // all checks pass is the markup set and load called.
                        File file = (File) impression.fileCache.directory.value;
                        if (file == null) {
                            impression.fail(21);
                        } else {
                            // The base URL is the cache directory as a file URL with a trailing
                            // slash, so relative paths resolve inside that directory.
                            impression.baseUrl = "file://" + file.getAbsolutePath() + "/";
                            if (owner.adUnit.assetUrl.isEmpty()) {
                                String assetUrl = owner.adUnit.assetUrl;
                                impression.fail(19);
                            } else {
                                String markup = owner.markup;
                                if (markup == null) {
                                    impression.fail(21);
                                } else {
                                    impression.markup = markup;
                                    impressionHolder.impression.load();
                                }
                            }
                        }
                        // Set whenever a holder existed, even if the impression failed above, so
                        // the error report below fires only for a null holder.
                        done = Unit.INSTANCE;
                    }
                    if (done == null) {
                        errorReporter.report(appRequest, 27);
                        return;
                    }
                    return;
                // From here on each case only casts the three fields and hands them to a single
                // method.
                case 14:
                    bt1.a((bt1) first, (String) second, (Throwable) third);
                    return;
                case 15:
                    ((cl_2) first).b((nx0) second, (va0) third);
                    return;
                case 16:
                    ((cn1) first).a((dn1) second, (im1) third);
                    return;
                case 17:
                    co1.a((co1) first, (gl3) second, (cl3) third);
                    return;
                case 18:
                    ((dj3) first).b((nx0) second, (va0) third);
                    return;
                case 19:
                    ((pk0) first).a((qk0) second, (Exception) third);
                    return;
                case 20:
                    ((um1) first).a((m51) second, (zm1) third);
                    return;
                case 21:
                    vt1.a((vt1) first, (Context) second, (l00) third);
                    return;
                case 22:
                    A2.a((A2) first, (ViewGroup) second, (Bf) third);
                    return;
                case 23:
                    Ab.a((Ab) first, (a7_2) second, (JSONObject) third);
                    return;
                case 24:
                    D8.a((D8) first, (J8) second, (ViewGroup) third);
                    return;
                case 25:
                    // The argument order differs here: the Function1 comes first and the Fa
                    // instance second.
                    Fa.a((Function1) first, (Fa) second, (za) third);
                    return;
                case 26:
                    Pd.c((String) first, (Map) second, (Td) third);
                    return;
                case 27:
                    S0.a((S0) first, (Function0) second, (Function1) third);
                    return;
                case 28:
                    m6_2.a((m6_2) first, (ec) second, (Context) third);
                    return;
                // Every kind not matched above, including values below 0 or above 28, lands here,
                // so a wrong kind shows up as a ClassCastException from these casts.
                default:
                    pf.a((AdConfig.WebAssetCacheConfig) first, (pf) second, (Context) third);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only marks this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callees unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and any throwable, checked or
        // not, propagates without being wrapped.
        throw (T) thrown;
    }
}
