/*
 * Gathers many small callbacks into one class, with the mode set at construction choosing the
 * behaviour. Only a(Bundle), accept and get switch on mode. The other methods do the same work for
 * every mode, mostly by forwarding their arguments to static methods or by wrapping them. The
 * accept handler logs strings or throwables and can show an error message to the user. The insets
 * listener pads a view clear of the system bars.
 */
package app.callbacks;

import com.obnevo.cyviza.R;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.k;
import com.maticoo.sdk.video.exo.l;
import com.maticoo.sdk.video.exo.o_2;
import com.maticoo.sdk.video.exo.t0_2;
import com.maticoo.sdk.video.exo.util.n;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.util.r_2;
import com.maticoo.sdk.video.guava.T;
import com.maticoo.sdk.video.guava.Z0;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordSearchActivity;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import functions.Callback2;
import app.log.DebugLog;

public final class MultiListener implements k, Z0, T, q_2, Callback2, Div2ImageStubProvider,
        DivPreloader.Callback, r_2, OnApplyWindowInsetsListener, DivDownloader, DatabaseOpenHelperProvider {

    /**
     * Set once at construction and never changed, so each instance keeps one behaviour.
     */
    public final int mode;

    public MultiListener(int mode) {
        this.mode = mode;
    }

    /**
     * Always throws; for example, prefix "Bad value " and constant 3 give the message "Bad value
     * 3".
     */
    public static void throwIllegalState(int constant, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(constant).toString());
    }

    /**
     * Always throws an AssertionError whose text is message, context and info joined in that
     * order; a null context or info appears as "null".
     */
    public static void throwAssertion(String message, Object context, Object info) {
        String text = new StringBuilder(message).append(context).append(info).toString();
        throw new AssertionError(text);
    }

    /**
     * Mode 0 returns t0_2.b(bundle); every other mode returns b_2.a(bundle).
     */
    @Override
    public l a(Bundle bundle) {
        switch (mode) {
            case 0:
                return t0_2.b(bundle);
            default:
                return com.maticoo.sdk.video.exo.video.b_2.a(bundle);
        }
    }

    @Override
    public Object a(Object x) {
        return new com.maticoo.sdk.video.exo.analytics.e((com.maticoo.sdk.video.exo.util.f) x);
    }

    @Override
    public void a_6(Object object) {
        ((A0) object).onRenderedFirstFrame();
    }

    @Override
    public void a(Object subject, n observer) {
        com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.c_2) subject, observer);
    }

    /**
     * The mode fixes the type reason must have. Modes 4, 15, 17, 19 and 21 take a String and log
     * it. Every other mode takes a Throwable and logs it, and a value of the other type fails with
     * ClassCastException.
     */
    @Override
    public void accept(Object reason) {
        switch (mode) {
            case 4: {
                String logMessage = (String) reason;
                DebugLog.logInfoTagged("CYVIZA", logMessage);
                break;
            }
            case 5: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                break;
            }
            case 6: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                // Mode 6 also shows the error to the user, behind the localized error prefix.
                String message = Game.appResources.getString(R.string.error_prefix) + ":" + error.getLocalizedMessage();
                Game.showMessage(message);
                break;
            }
            case 14: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                // Mode 14 shows a literal message rather than a resource string, and the error
                // text itself is only logged.
                Game.showMessage("Ошибка интернет соединения.");
                break;
            }
            case 15: {
                String logMessage = (String) reason;
                DebugLog.logInfoTagged("CYVIZA", logMessage);
                break;
            }
            case 16: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                break;
            }
            case 17: {
                String logMessage = (String) reason;
                DebugLog.logInfoTagged("CYVIZA", logMessage);
                break;
            }
            case 18: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                break;
            }
            case 19: {
                String logMessage = (String) reason;
                DebugLog.logInfoTagged("CYVIZA", logMessage);
                break;
            }
            case 20: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                break;
            }
            case 21: {
                String logMessage = (String) reason;
                DebugLog.logInfoTagged("CYVIZA", logMessage);
                break;
            }
            default: {
                Throwable error = (Throwable) reason;
                DebugLog.logError("CYVIZA", error.getLocalizedMessage(), error);
                break;
            }
        }
    }

    @Override
    public void finish(boolean refresh) {
        DivPreloader.a(refresh);
    }

    /**
     * Mode 1 builds a new o_2 on every call; every other mode returns g_2.a().
     */
    @Override
    public Object get() {
        switch (mode) {
            case 1:
                return new o_2();
            default:
                return com.maticoo.sdk.video.exo.analytics.g_2.a();
        }
    }

    /**
     * Pads the view by the system bar insets on all four sides. The insets are returned unchanged,
     * so child views still receive them.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int flags = WordSearchActivity.defaultMode;
        Insets barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        return windowInsets;
    }
}
