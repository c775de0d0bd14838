/*
 * A single class serves several callback interfaces, and the int kind fixed at construction
 * selects what accept and parse do; the other interface methods ignore kind. accept logs errors,
 * shows one to the user, or opens a dialog for a positive count. sendReferrer posts a stored
 * referrer to the server and reports the outcome only through its callback. parse hands the JSON
 * reader to one of four transform helpers, with a fallback. The static helpers at the end exist to
 * throw, and throwError uses rethrow to raise an exception without a throws clause.
 */
package app.actions;

import android.content.SharedPreferences;
import android.util.JsonReader;

import androidx.appcompat.app.AppCompatActivity;

import com.fyber.inneractive.sdk.player.exoplayer2.r_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;
import com.tapjoy.sdk.R;

import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.IntAction;

import app.log.Base64Codec;
import app.log.DebugLog;

import ai.solver.DialogHelper;

import java.nio.file.StandardCopyOption;

import listeners.SuccessListener;

import functions.ActionHandler;
import tasks.Callback2;

import functional.ValueFunction;

import callbacks.ReferrerCallback;


public final class ActionRunner implements ReportJsonParser, functions.Callback2, Callback2, SuccessListener, ValueFunction, ActionHandler {
    /**
     * Selects the branch taken in accept and parse; being final, each instance keeps one behaviour
     * for its lifetime.
     */
    public final int kind;

    public ActionRunner(int kind) {
        this.kind = kind;
    }

    @Override // functions.Callback2
    public void accept(Object value) {
        // Kinds 19, 22, 24 and 25 expect a Throwable and kind 23 an Integer. Any other kind logs
        // value as a Throwable warning, so a non-Throwable there throws ClassCastException.
        switch (this.kind) {
            // Unlike the warning kinds, this logs with a fixed tag and also shows the localized
            // message to the user.
            case 19:
                Throwable error = (Throwable) value;
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                Game.showMessage(error.getLocalizedMessage());
                return;
            // Kinds 20, 21, 26 and 27 fall into the default branch, so they behave exactly like
            // any unlisted kind.
            case 20:
            case 21:
            case 26:
            case 27:
            default:
                Throwable warning = (Throwable) value;
                DebugLog.logWarning(warning.getLocalizedMessage(), warning);
                return;
            // The value is cast and then discarded, so a Throwable passed for kind 22 is neither
            // logged nor shown.
            case 22:
                Throwable dropped = (Throwable) value;
                return;
            case 23:
                Integer count = (Integer) value;
                // Zero or negative counts return silently; a count of 3 opens one dialog, not one
                // per item.
                if (count.intValue() > 0) {
                    AppCompatActivity appCompatActivity = Game.instance;
                    String string = Game.appContext.getString(R.string.achiv_settings);
                    String string2 = Game.appContext.getString(R.string.new_library_items);
                    IntAction intAction = new IntAction(14);
                    // Game.instance must already be set, since its resources supply the OK label
                    // and it hosts the dialog.
                    DialogHelper.showDialog(appCompatActivity, intAction, null, null, string, string2, appCompatActivity.getResources().getString(R.string.ok), null, null, true);
                    return;
                }
                return;
            case 24:
                Throwable libraryItemsError = (Throwable) value;
                DebugLog.logWarning(libraryItemsError.getLocalizedMessage(), libraryItemsError);
                return;
            case 25:
                Throwable failure = (Throwable) value;
                DebugLog.logWarning(failure.getLocalizedMessage(), failure);
                return;
        }
    }

    @Override // tasks.ActionHandler
    public void run() {
        if (!GameSettings.soundOnStart) {
        }
    }

    /**
     * Ignores kind; the report must be a CrashlyticsReport, and any other type throws
     * ClassCastException.
     */
    @Override // functional.ValueFunction
    public Object apply(Object report) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }

    @Override // tasks.Callback2
    public void sendReferrer(ReferrerCallback referrerCallback) {
        try {
            String login = Game.getLogin("");
            String password = Game.getPassword("");
            // Requires at least 50 stored preferences and a referrer entry; otherwise the callback
            // fails with the count, for example 12 preferences gives "No ref process: 12".
            // countPreferences runs twice, once for the test and once for the message.
            if (DialogHelper.countPreferences(Game.instance) < 50 || !Game.preferences.contains("referrer")) {
                referrerCallback.failure(new Throwable("No ref process: " + DialogHelper.countPreferences(Game.instance)));
                return;
            }
            String[] strArr = new String[4];
            strArr[0] = "updateref";
            // The payload joins referrer, login and client info with commas, such as
            // "abc,user1,info".
            String str = Game.preferences.getString("referrer", null) + "," + login + "," + Game.clientInfo;
            strArr[1] = login;
            strArr[2] = password;
            // The payload bytes come from getBytes(), which uses the platform default charset.
            strArr[3] = Base64Codec.encode(str.getBytes());
            // Parameter names pair with strArr by index: action=updateref, login, pass and the
            // encoded data.
            String[] strArr2 = {"action", "login", "pass", "data"};
            String httpRequest = Dictionary.httpRequest(strArr2, strArr, Dictionary.httpServerUrl, 5000, 0);
            DebugLog.logInfoTagged("CYVIZA", "Update Referrer: " + httpRequest);
            // Only a reply of "0", compared without regard to case, counts as success; the
            // referrer is removed with a synchronous commit before success is reported, so a later
            // call fails the contains check instead of resending it.
            if ("0".equalsIgnoreCase(httpRequest)) {
                SharedPreferences.Editor edit = Game.preferences.edit();
                edit.remove("referrer");
                edit.commit();
                referrerCallback.success();
                return;
            }
            // Any other reply fails with both the reply and the encoded payload in the message.
            referrerCallback.failure(new Exception("Error update referrer: " + httpRequest + ", " + strArr[3]));
        } catch (Exception e) {
            // Exceptions from the request or the preferences go to the callback instead of
            // propagating; Errors are not caught.
            referrerCallback.failure(e);
        }
    }

    /**
     * Closes SettingsActivity.instance first, then shows an OK dialog on whatever
     * Game.getCurrentActivity returns; the flag only chooses which message resource is shown.
     */
    public void finishSettings(boolean success) {
        SettingsActivity.instance.finish();
        if (success) {
            DialogHelper.showOkDialog(Game.getCurrentActivity(), Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.action_failed), null);
            return;
        }
        DialogHelper.showOkDialog(Game.getCurrentActivity(), Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.action_done), null);
    }

    @Override // listeners.SuccessListener
    public void onSuccess(Object result) {
        // The result is ignored; only a log line is written.
        DebugLog.logInfoTagged("CYVIZA", "launchReviewFlow success");
    }

    @Override // app.actions.ReportJsonParser
    public Object parse(JsonReader jsonReader) throws java.io.IOException {
        // Kinds 0 to 3 each map to their own helper, and every other kind, negatives included,
        // falls through to the last one; IOExceptions from the reader reach the caller.
        if (this.kind == 0) {
            return CrashlyticsReportJsonTransform.i(jsonReader);
        }
        if (this.kind == 1) {
            return CrashlyticsReportJsonTransform.f(jsonReader);
        }
        if (this.kind == 2) {
            return CrashlyticsReportJsonTransform.e(jsonReader);
        }
        if (this.kind == 3) {
            return CrashlyticsReportJsonTransform.g(jsonReader);
        }
        return CrashlyticsReportJsonTransform.a(jsonReader);
    }

    /**
     * Always throws; the message is message followed by value.
     */
    public static void throwUnsupported(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }

    /**
     * The r_2 is thrown and caught at once so rethrow can send it on undeclared; the method never
     * returns normally.
     */
    public static void throwError(String message) {
        try {
            throw new r_2(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws, with the message being name's text followed by " must be set".
     */
    public static void requireSet(Object name) {
        throw new IllegalStateException(name + " must be set");
    }

    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
