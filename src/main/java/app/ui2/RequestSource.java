/*
 * Produces one result per subscription, chosen by mode, by calling onSuccess or onError on the
 * given callback. Modes 0, 1 and the default make blocking HTTP requests to the game server, mode
 * 2 passes on sync start info, and mode 3 shows a dialog and leaves the result to its button and
 * cancel listeners. DispatchTask subscribes mode 0 on the io scheduler, which keeps its request
 * off the calling thread.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obnevo.cyviza.Game;

import ai.solver.DialogConfirmListener;
import ai.solver.CounterClickListener;
import ai.solver.CancelErrorListener;

public final class RequestSource extends helpers.CacheFileHelper {
    /**
     * Selects the case in subscribeInternal; 0 to 3 have cases, any other value requests daily
     * stats.
     */
    public final int mode;

    public RequestSource(int mode) {
        this.mode = mode;
    }

    @Override
    public final void subscribeInternal(single.ResultCallback resultCallback) {
        // Minus one marks "no valid count", so only a parsed non-negative reply reaches onSuccess.
        int refCount = -1;
        switch (this.mode) {
            case 0:
                try {
                    // The fourth field name is an empty string and carries the version code; the
                    // timeout is 3000 ms.
                    String result = Dictionary.httpRequest(new String[]{"action", "login", "pass", ""}, new String[]{"refcount", Game.getLogin(""), Game.getPassword(""), "" + Game.versionCode}, Dictionary.httpServerUrl, 3000, 0);
                    // Only an all-digit reply is parsed, so "12" gives 12, while "error" or "-1"
                    // leaves -1 and goes to onError; an over-long digit string throws and is
                    // caught below.
                    if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
                        refCount = Integer.parseInt(result);
                    }
                    if (refCount >= 0) {
                        resultCallback.onSuccess(refCount);
                        return;
                    } else {
                        resultCallback.onError(new Throwable("Error request invites " + result));
                        return;
                    }
                } catch (Exception e) {
                    resultCallback.onError(new Throwable(e));
                    return;
                }
            case 1:
                String bestResult = Dictionary.httpRequest(new String[]{"action", "type"}, new String[]{"dailybest", "1"}, Dictionary.httpServerUrl, 3000, 0);
                // Here a missing or non-numeric reply gives 0 instead of an error.
                resultCallback.onSuccess(!TextUtils.isEmpty(bestResult) && TextUtils.isDigitsOnly(bestResult) ? Integer.parseInt(bestResult) : 0);
                return;
            case 2:
                resultCallback.onSuccess(Dictionary.syncStartInfo());
                return;
            case 3:
                FullscreenAlertBuilder fullscreenAlertBuilder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                View inflate = Game.instance.getLayoutInflater().inflate(R.layout.request_source_row, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.request_source_title);
                TextView textView2 = (TextView) inflate.findViewById(R.id.request_source_subtitle);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.request_source_image);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.request_source_image2);
                SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(R.id.request_source_switch);
                // Each counter image becomes clickable only when its stored value is above zero.
                if (Dictionary.getStoredInt("ob_er") > 0) {
                    imageView.setOnClickListener(new CounterClickListener(imageView, textView, 0));
                }
                if (Dictionary.getStoredInt("ob_rank") > 0) {
                    imageView2.setOnClickListener(new CounterClickListener(imageView2, textView2, 1));
                }
                textView.setText("" + Dictionary.getStoredInt("ob_er"));
                textView2.setText("" + Dictionary.getStoredInt("ob_rank"));
                fullscreenAlertBuilder.setPositiveButton("ИГРА", null);
                fullscreenAlertBuilder.setView(inflate);
                AlertDialog create = fullscreenAlertBuilder.create();
                // The window is dimmed to 0.7 and given a transparent background.
                create.getWindow().setDimAmount(0.7f);
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                Dictionary.styleDialog(create);
                // Button -1 is the positive button; its listener is set after show, which replaces
                // the dialog's default click handling, and the result is delivered by that
                // listener or by the cancel listener below.
                create.getButton(-1).setOnClickListener(new DialogConfirmListener(create, switchCompat, resultCallback, imageView, imageView2));
                create.setOnCancelListener(new CancelErrorListener(resultCallback, 0));
                return;
            default:
                try {
                    String stats = Dictionary.httpRequest(new String[]{"action", "login", "v"}, new String[]{"dailystats", Game.getLogin(""), "" + Game.versionCode}, Dictionary.httpServerUrl, 5000, 0);
                    // An empty reply is an error; any non-empty text is passed on as is, with a
                    // 5000 ms timeout.
                    if (!TextUtils.isEmpty(stats)) {
                        resultCallback.onSuccess(stats);
                        return;
                    } else {
                        resultCallback.onError(new Throwable("dailyStatsAsync error " + stats));
                        return;
                    }
                } catch (Exception e) {
                    resultCallback.onError(e);
                    return;
                }
        }
    }
}
