/*
 * Routes several kinds of callbacks through one class whose behaviour is fixed by an integer mode
 * given at construction, so each instance acts as one specific handler. Error and log callbacks go
 * to accept, list-item taps in the invite dialog go to onItemSelected, and the remaining interface
 * methods pass straight through to static helpers. Static throw helpers build an exception message
 * and throw, so callers can raise an error in one call. Shared state lives outside the class, in
 * static fields on Game, InviteDialogs and DialogHelper, which onItemSelected reads and
 * overwrites.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListView;

import com.maticoo.sdk.video.exo.drm.F;
import com.maticoo.sdk.video.exo.drm.H;
import com.maticoo.sdk.video.exo.drm.K;
import com.maticoo.sdk.video.exo.drm.e;
import com.maticoo.sdk.video.exo.drm.u_2;
import com.maticoo.sdk.video.exo.drm.x_2;
import com.maticoo.sdk.video.exo.s0;
import com.maticoo.sdk.video.exo.util.j;
import com.obnevo.cyviza.Game;

import app.util.ActionHandler;

import app.ui2.DialogClickHandler;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.ScrollListener;
import app.ui2.RatingListAdapter;
import app.ui2.GameSettings;
import app.ui2.Dictionary;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import game.ui.InviteDialogs;
import game.ui.DirectPlayManager;
import game.ui.ListItem;

import maticoo.okhttp3.Authenticator;
import maticoo.okhttp3.Dns;
import maticoo.okhttp3.Request;
import maticoo.okhttp3.Response;
import maticoo.okhttp3.Route;

import ai.solver.DialogHelper;
import ai.solver.AnswerUpdater;

import ru.evtatia.sdk.auth.R;

import app.log.DebugLog;

import functions.Callback2;

public final class GameEventHandler implements Callback2, F, j, x_2, Authenticator, Dns {
    /**
     * Picks the branch taken in a(Object), onItemSelected and accept; being final, an instance
     * keeps one behaviour for its whole life.
     */
    public final int mode;
    public GameEventHandler(int v) {
        mode = v;
    }

    // Helpers that build an error message and throw.

    public static void throwIllegalStateWithInt(int value, String prefix) {
        // The value is appended with no separator: prefix "bad index: " and value 5 give "bad
        // index: 5".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's builder in place, so that builder still holds the appended value
     * after the throw.
     */
    public static void throwIllegalArgumentWithInt(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithLong(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwWrappedException(RuntimeException cause, String message) {
        // sneakyThrow throws by itself and never returns; the outer throw only gives the compiler
        // a statement that ends the method.
        throw sneakyThrow(new s0(message, cause, true, 1));
    }

    public static void throwPackageException(String prefix, Object first, long packageId, Object reason, Throwable cause) {
        // With prefix "x", first "a", packageId 7 and reason "r", the message becomes "xa, pkg
        // id:7, caused by:r".
        String message = new StringBuilder(prefix).append(first).append(", pkg id:").append(packageId)
                .append(", caused by:").append(reason).toString();
        throw new com.bykv.vk.openvk.preload.geckox.b.b_2(message, cause);
    }

    public static void throwIllegalArgumentWithParts(String prefix, Object first, Object second, Object third) {
        // The three parts are joined with no separators, so any spacing must come from the
        // arguments.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIOException(Throwable cause) throws IOException {
        throw new IOException(cause);
    }

    public static void throwIllegalArgumentWithLong(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void a(Object obj) {
        // Modes 19 and 20 call a different method on the argument; every other mode hands the
        // argument to e.a with the constant 3.
        switch (mode) {
            case 19:
                ((u_2)obj).a();
                break;
            case 20:
                ((u_2)obj).b();
                break;
            default:
                e.a(3, (u_2)obj);
        }
    }

    public void onItemSelected(final ListItem item) {
        // Mode 3 cancels the dialog and stops without looking at the item, so cancel listeners
        // run. Every other mode dismisses the dialog and then handles the item.
        if ((mode != 3)) {
            InviteDialogs.currentDialog.dismiss();
        }
        else {
            InviteDialogs.currentDialog.cancel();
            return;
        }
        // Only type codes 1006, 1003 and 1005 are handled; any other code does nothing after the
        // dialog closes.
        int type = item.typeCode;
        String source = item.extraText;
        if (type == 1006) {
            String username = item.description;
            DirectPlayManager gg = Game.directPlayManager;
            gg.startDirectPlay();
            // A stored value for the username means the user is invited straight away with it. No
            // stored value opens a rating dialog and starts a background lookup instead.
            SharedPreferences pref = Game.instance.getSharedPreferences("user_names", Context.MODE_PRIVATE);
            String r = pref.getString(username, null);
            if (r == null) {
                FullscreenAlertBuilder dlg =
                        new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                dlg.setPositiveButton(Game.appResources.getString(R.string.close), new DialogClickHandler(6));
                String title = Game.appResources.getString(R.string.rating_title);
                String gt = GameSettings.isGameTypeDefault() ? Game.appResources.getString(R.string.stats_classic_games) :
                        Game.appResources.getString(R.string.stats_other_games);
                View root = Game.instance.getLayoutInflater().inflate(R.layout.dialog_rating_list, null);

                ListView list = root.findViewById(R.id.rating_list);

                // These static DialogHelper fields are overwritten on each call, so opening the
                // dialog again replaces the adapter and dialog held before.
                DialogHelper.menuFragment = new RatingListAdapter(Game.instance, R.layout.rating_list_row);
                // The placeholder row with the loading text is added before the adapter is
                // attached, so the list is not empty when first drawn.
                DialogHelper.menuFragment.addPlaceholder(Game.appResources.getString(R.string.rating_loading));
                list.setAdapter(DialogHelper.menuFragment);
                list.setOnScrollListener(new ScrollListener(DialogHelper.menuFragment));

                DialogHelper.menuFragment.resultListener = new ActionHandler(27);
                dlg.setCustomView(root);
                DialogHelper.confirmDialog = dlg.create();

                // The window is taken after create(); the dim amount 0.7 darkens the screen behind
                // the dialog to 70 percent.
                DialogHelper.confirmDialog.getWindow().setDimAmount(0.7f);
                android.support.v4.media.SharedSteps.setWindowBackground(DialogHelper.confirmDialog.getWindow(), 0);
                DialogHelper.confirmDialog.show();
                // Styling runs after show(), once the dialog's views exist.
                Dictionary.styleDialog(DialogHelper.confirmDialog);
                // The thread starts only after the dialog is visible and receives the same
                // username used for the preference lookup.
                new Thread(new AnswerUpdater(username, 0)).start();
            }
            else {
                gg.inviteUser(r, username, null);
            }
            // The event is tracked in both branches, whether or not a stored value was found.
            Game.trackEvent(1, "direct_game_invite_by_name", "Новые_Договорные",
                    "Игра");
        } else
        if (type == 1003) {
            // Joining is skipped when the source is empty or matches the current login, ignoring
            // case.
            if (!TextUtils.isEmpty(source) && !Game.getLogin("").equalsIgnoreCase(source)) {
                Game.directPlayManager.joinGame(item.game.gameId);
            }
        } else
        if (type == 1005) {
            // Statuses 1, 8 and 7 join the item's game, and statuses 4, 0, 9 and 5 invite its
            // user. Any other status does nothing.
            if (item.getStatus() == 1 || item.getStatus() == 8 || item.getStatus() == 7) {
                Game.directPlayManager.joinGame(item.game.gameId);
            }
            else {
                if ((item.getStatus() == 4) || (item.getStatus() == 0) || (item.getStatus() == 9)
                    || (item.getStatus() == 5)) {

                    Game.directPlayManager.inviteUser(source, item.title, null);
                }
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Modes 6 and 9 cast the argument to String, while every mode except 5 casts it to
        // Throwable, so a mismatched type throws ClassCastException. A null localized message is
        // shown as "null" after the prefix and colon.
        switch (mode) {
            case 1: {
                // Modes 1, 8 and 10 log, show the message and also dismiss pending dialogs. Modes
                // 2 and 11 and the default only log and show it, and mode 7 only logs.
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
                DialogHelper.dismissPendingDialogs();
                break;
            }
            case 2: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                DebugLog.logInfoTagged("CYVIZA", (String)o);
                break;
            }
            case 7: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                break;
            }
            case 8: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
                DialogHelper.dismissPendingDialogs();
                break;
            }
            case 9: {
                DebugLog.logInfoTagged("CYVIZA", (String)o);
                break;
            }
            case 10: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
                DialogHelper.dismissPendingDialogs();
                break;
            }
            case 11: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
                break;
            }
            default: {
                Throwable t = (Throwable) o;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
                Game.showMessage(Game.appResources.getString(R.string.error_prefix)+":"+t.getLocalizedMessage());
            }
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Delegates to a static method on Authenticator and returns its request unchanged.
        return Authenticator.b(route, response);
    }

    @Override
    public List lookup(String hostname) {
        // Name resolution is delegated to a static method on Dns, and its list is returned as is.
        return Dns.a(hostname);
    }

    @Override
    public void a() {
        x_2.b();
    }

    @Override
    public H a(UUID uuid) {
        return K.a(uuid);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast does no check and lets a checked exception
        // escape without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
