/*
 * Bundles several unrelated listener interfaces into one class whose immutable mode, fixed by a
 * constructor, picks what each callback does. Error consumers either show a purchase-failure
 * message or log the throwable, and HTTP log lines go to one of two logging helpers. Window-inset
 * callbacks pad a view by the system bars, and a() hands back an array from one of three static
 * sources. The static helpers build a message by appending values to a prefix and always throw, so
 * callers can use them as one-line failure exits.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.R;
import android.telephony.CellIdentityNr;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import functions.Callback2;

import com.firebase.ui.auth.ui.AppCompatBase;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.WordtrisActivity;

import streams.CompletionListener;

import kotlinx.coroutines.CoroutineScope;

import events.AppEventListener;

import java.io.IOException;

import app.log.DebugLog;

import app.spay.SdkError;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.evtatia.sdk.auth.net.OkhttpBuilderExtensionsKt;
import ru.evtatia.sdk.gui.utils.extensions.ViewExtensions;
import ru.evtatia.sdk.two_fa.net.OkHttpBuilderExtensionsKt;

public final class ActivityCallbacks implements Callback2, OnApplyWindowInsetsListener,
        com.yandex.mobile.ads.mediation.bigoads.s_2, com.maticoo.sdk.video.exo.extractor.v_2,
        HttpLoggingInterceptor.Logger, AppEventListener, com.maticoo.sdk.video.exo.metadata.id3.m_2,
        CompletionListener {

    // Selects which behaviour each callback performs
    public final int mode;

    /**
     * Ignores the scope and fixes mode to 26, which matches no explicit case anywhere, so every
     * callback takes its default branch: a() uses the third source, accept logs, log uses the
     * second helper and insets go through padBySystemBars.
     */
    public ActivityCallbacks(CoroutineScope dependency) {
        this.mode = 26;
    }

    public ActivityCallbacks(int mode) {
        this.mode = mode;
    }

    /**
     * Appends value after the message, so (5, "Bad count: ") gives "Bad count: 5"; declared void
     * but never returns normally.
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwSdkError(String message) {
        throw new SdkError(message);
    }

    /**
     * Joins message, first and second with no separators, so ("id ", 3, "x") reads "id 3x".
     */
    public static void throwIllegalStateConcat(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    public static boolean isCellIdentityNr(Object value) {
        return value instanceof CellIdentityNr;
    }

    /**
     * Same message layout as throwIllegalState, but as a checked IOException that callers must
     * declare or catch.
     */
    public static void throwIOException(Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public final com.maticoo.sdk.video.exo.extractor.q_2[] a() {
        // Modes 13 and 24 each select their own static source; any other mode, including 26 from
        // the scope constructor, uses the third one.
        switch (mode) {
            case 13:
                return com.maticoo.sdk.video.exo.extractor.mkv.f.b();
            case 24:
                return com.maticoo.sdk.video.exo.extractor.mp3.d.b();
            default:
                return com.maticoo.sdk.video.exo.extractor.mp4.r_2.e();
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens before the mode check, so a non-Throwable argument throws
        // ClassCastException even in mode 0, which never reads the error.
        Throwable error = (Throwable) obj;
        switch (mode) {
            case 0:
                // Mode 0 shows the localized purchase-failed string through Game instead of
                // logging anything.
                Game.showMessage(Game.appContext.getString(R.string.mini_n_purchase_failed));
                return;
            case 1: {
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            case 2: {
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            case 4: {
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            case 5: {
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            case 6: {
                int[][] shapes = WordtrisActivity.cyrillicTiles;
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            case 7: {
                int[][] shapes = WordtrisActivity.cyrillicTiles;
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
            // Every other mode logs under the "CYVIZA" tag with the error's localized message, so
            // a null error throws NullPointerException.
            default: {
                int[][] shapes = WordtrisActivity.cyrillicTiles;
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
                return;
            }
        }
    }

    @Override
    public final void a(Exception exc) {
    }

    @Override
    public final boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        // Delegates unchanged to a static check on the same class that mode 24 uses in a(),
        // whatever the mode.
        return com.maticoo.sdk.video.exo.extractor.mp3.d.a(majorVersion, id0, id1, id2, id3);
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String str) {
        // Mode 17 sends lines to the helper in the auth package; every other mode uses the one in
        // the two_fa package, whose class name differs only in the case of "Http".
        switch (mode) {
            case 17:
                OkhttpBuilderExtensionsKt.logHttp(str);
                break;
            default:
                OkHttpBuilderExtensionsKt.logHttp(str);
                break;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 3: {
                // Mode 3 replaces all four paddings with the system-bar insets, e.g. a 63 px
                // status bar and a 126 px navigation bar give padding (0, 63, 0, 126); the same
                // insets object is returned so it is passed on.
                Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            }
            case 12: {
                int appCompatState = AppCompatBase.k;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Mode 12 only overrides the top padding with the system-bar top inset and keeps
                // the view's current left, right and bottom padding.
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
                return windowInsetsCompat;
            }
            default:
                // Any other mode leaves the padding work to the shared view extension and returns
                // whatever it returns.
                return ViewExtensions.padBySystemBars(view, windowInsetsCompat);
        }
    }

    @Override
    public final void onComplete() {
    }
}
