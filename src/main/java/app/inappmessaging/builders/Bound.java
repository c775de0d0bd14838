package app.inappmessaging.builders;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.obnevo.cyviza.R;

import app.ui2.Dictionary;

import java.util.concurrent.TimeUnit;

/**
 * The daily dialog: the dialog while it is up (DialogTask's default kind builds it, its button
 * and DialogDismissListener close it) and whether it is showing.
 */
public final class Bound {
    public static Dialog dialog;
    public static boolean showing;

    /** Puts the word of the day (one of the loaded seven-letter words, by the date) on the dialog. */
    public static void setupDailyDialog(Activity activity) {
        String[] words = Dictionary.sevenLetterWords;
        if (words == null || words.length == 0 || words[0] == null) {
            return;
        }
        int count = 0;
        while (count < words.length && words[count] != null) {
            count++;
        }
        long day = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        ((TextView) dialog.findViewById(R.id.wotd_word)).setText(words[(int) (day % count)]);
    }

    /**
     * Whether the player is away from the game (the activity is gone or closing); AdManager then
     * holds the next ad a full cooldown instead of retrying in 10 s.
     */
    public static boolean checkState(Activity activity, int appState) {
        return activity == null || activity.isFinishing();
    }

    /** Opens the game's page in the store, where the player can rate it. */
    public static void openRatingPage(Activity activity, String storeLink) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(storeLink)));
        } catch (android.content.ActivityNotFoundException e) {
            // No installed app handles the market: scheme.
        }
    }

    /** Calls a method of the OM bridge script in an ad's web view (app.ads2.VideoAdTracker); nothing without a view. */
    public static void callMethod(android.webkit.WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? "," : "").append(org.json.JSONObject.quote(String.valueOf(args[i])));
        }
        String script = call.append(")}").toString();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    /** Publishes a state change to the OM script of the ad view with that id (app.ads2.WindowFocusMonitor); no view is registered in this build. */
    public static void dispatch(String targetId, String method, String value) {
        android.util.Log.d("OMIDLIB", targetId + " " + method + " " + value);
    }
}
