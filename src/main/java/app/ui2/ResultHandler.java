/*
 * Gathers many unrelated callbacks in one class, with the kind field choosing behaviour only in a,
 * accept and onFailure, while the other callbacks ignore it. Failure paths log the throwable, and
 * some kinds also show a message or an info dialog, or dismiss one. The static helpers each build
 * a message by string concatenation and throw, so none of them returns normally.
 */
package app.ui2;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SettingsActivity;
import com.tapjoy.TJActivity;

import java.util.HashMap;

import app.cyviza.ui.Badges;
import reflect.impl.AppException;
import i1.AuthProvider;
import app.billing.PurchaseManager;
import ai.solver.DialogHelper;
import rustore.exception.RuStoreNotInstalledException;
import rustore.exception.RuStoreUnauthorizedException;
import sp.ResultConsumer;
import inject.Provider2;
import functions.Callback2;
import app.log.DebugLog;

public final class ResultHandler implements com.maticoo.sdk.video.exo.k, com.maticoo.sdk.video.exo.upstream.cache.l, Provider2, AcknowledgePurchaseResponseListener, Callback2, app.task.FailureListener, OnApplyWindowInsetsListener, ResultConsumer {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Unchecked cast: an argument that is not an ImageDecoder.Source throws ClassCastException.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The value follows the text, so throwAppError(7, "bad index ") throws with the message "bad
     * index 7".
     */
    public static void throwAppError(Object obj, String str) {
        throw new AppException(str + obj);
    }

    public static void throwIllegalValue(String str, double d) {
        throw new IllegalArgumentException(str + d);
    }

    /**
     * The three values are appended in order and a closing parenthesis is added, so ("f(", "a",
     * ",", "b") gives "f(a,b)".
     */
    public static void throwAppErrorWithArgs(String str, Object obj, Object obj2, Object obj3) {
        throw new AppException(str + obj + obj2 + obj3 + ')');
    }

    public static void throwIllegalArgument(String str, Throwable th) {
        throw new IllegalArgumentException(str, th);
    }

    /**
     * The caller's builder is appended to and left modified before the exception is thrown.
     */
    public static void throwIllegalState(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwAppErrorMessage(Object obj, String str) {
        String message = str + obj;
        throw new AppException(message);
    }

    @Override // com.maticoo.sdk.video.exo.k
    public com.maticoo.sdk.video.exo.l a(Bundle bundle) {
        // Kind 2 delegates the bundle to trackselection.i, and every other kind delegates it to
        // trackselection.u_2.
        return this.kind != 2 ? com.maticoo.sdk.video.exo.trackselection.u_2.a(bundle) : com.maticoo.sdk.video.exo.trackselection.i.a(bundle);
    }

    @Override // sp.ResultConsumer
    public void accept(Object obj) {
        // The cast comes before the switch, so a non-Throwable argument throws ClassCastException
        // for every kind, even 4.
        Throwable throwable = (Throwable) obj;
        switch (this.kind) {
            // Kind 4 returns without logging or showing anything.
            case 4:
                HashMap items = Badges.levels;
                return;
            default:
                DebugLog.logErrorWithException("CYVIZA", throwable.getLocalizedMessage(), throwable);
                Game.showMessage(throwable.getLocalizedMessage());
                // Kind 20 also calls DialogHelper.dismissDialog, after logging and showing the
                // message.
                if (this.kind == 20) {
                    DialogHelper.dismissDialog();
                    return;
                }
                return;
        }
    }

    @Override // com.maticoo.sdk.video.exo.upstream.cache.l
    public String b(com.maticoo.sdk.video.exo.upstream.q_2 spec) {
        return com.maticoo.sdk.video.exo.upstream.cache.l.a(spec);
    }

    public void showExitDialog(boolean installed) {
        // SettingsActivity.instance is finished before the dialog, which then takes
        // Game.getCurrentActivity as its context. Only the installed case passes an IntAction(17)
        // callback, and the other dialog has none.
        SettingsActivity.instance.finish();
        if (installed) {
            DialogHelper.showOkDialog(Game.getCurrentActivity(), Game.instance.getString(R.string.dialog_info), Game.instance.getString(R.string.rustore_ok), new IntAction(17));
            return;
        }
        DialogHelper.showOkDialog(Game.getCurrentActivity(), Game.instance.getString(R.string.dialog_info), Game.instance.getString(R.string.rustore_not_installed), null);
    }

    @Override // inject.Provider2
    public Object get() {
        return AuthProvider.provide();
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is the billing library's OK code. Any other code is only logged with its
        // debug message, with no retry.
        if (billingResult.getResponseCode() != 0) {
            DebugLog.logError("Error in acknowledge result: " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return TJActivity.a(view, windowInsetsCompat);
    }

    /**
     * Kinds 24 and 28 show the init-failed dialog only for RuStoreUnauthorizedException or
     * RuStoreNotInstalledException, and they log every throwable either way. The dialog is
     * requested before the log entry.
     */
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 23:
                DebugLog.logErrorWithException("CYVIZA", "RuStore Initialization Failed: " + th, th);
                return;
            case 24:
                if ((th instanceof RuStoreUnauthorizedException) || (th instanceof RuStoreNotInstalledException)) {
                    DialogHelper.showOkDialog(Game.instance, Game.instance.getString(R.string.dialog_info), Game.instance.getString(R.string.rustore_init_failed), new IntAction(23));
                }
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            case 28:
                if ((th instanceof RuStoreUnauthorizedException) || (th instanceof RuStoreNotInstalledException)) {
                    // Kind 28 also clears PurchaseManager.useRuStore before the dialog, and its
                    // dialog callback is IntAction(24) rather than the IntAction(23) of kind 24.
                    PurchaseManager.useRuStore = false;
                    DialogHelper.showOkDialog(Game.instance, Game.instance.getString(R.string.dialog_info), Game.instance.getString(R.string.rustore_init_failed), new IntAction(24));
                }
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            default:
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
        }
    }
}
