/*
 * Checks which of two related puzzle apps are installed, logs the result, and, when a
 * remote-config switch is on and a bonus email exists, may offer a store dialog for one that is
 * missing. The install flags are static and are only ever set to true here. If either app is
 * installed, a ServerActionTask is started on a new thread with the encoded email.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import ai.solver.DialogHelper;
import app.dictionary.ui.UiUtils;

public abstract class OtherAppPromo {


    /**
     * Set once, when the class is loaded.
     */
    public static long startTime = System.currentTimeMillis();

    public static boolean scanwordInstalled = false;
    public static boolean puzzlebookInstalled = false;

    public static void showPromo(int moveToDialog, final Context context) {
        String appName = "cyviza";
        String otherApp = "scanword";
        String keyword = "";
        final String url = Dictionary.domain;
        PackageManager packageManager = context.getPackageManager();
        String installedApps = "";
        try {
            packageManager.getPackageInfo("com.oxothukscan", 0);
            // The installed names are joined with "_". Both apps give "scanword_puzzlebook", only
            // the second gives "puzzlebook", and none is logged as "none".
            installedApps = installedApps + "scanword";
            scanwordInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.crosswordshop2", 0);
            installedApps = installedApps + (installedApps.length() > 0 ? "_puzzlebook" : "puzzlebook");
            puzzlebookInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        Game.logEvent(1, "cyviza_has_other_app", installedApps.length() == 0 ? "none" : installedApps, appName);

        // With the remote switch off, the method stops here, so no dialog and no server call
        // happen. When it is on, the bonus URL may be overridden from config.
        if (Game.remoteConfig.getBoolean("cross_game_bonus_enabled")) {
            Dictionary.bonusUrl = Game.remoteConfig.getStringOr("cross_game_bonus_url", Dictionary.bonusUrl);
        } else return;

        String email = getBonusEmail();
        if (TextUtils.isEmpty(email)) return;
        // The dialog is considered only when moveToDialog is a multiple of 5, such as 0, 5 or 10.
        if (moveToDialog % 5 == 0) {
            int message = -1;
            int icon = -1;

            // random roll in 0..100 from the shared LCG seed
            if (!scanwordInstalled && (int) Math.round((int) ((UiUtils.randomSeed = UiUtils.randomSeed * 214013L + 2531011L) >> 16 & 0x7fffL) / 32767.0 * 100) > 50) {
                keyword = Game.remoteConfig.getString("cyviza_other_app_scanword_keyword");
                icon = R.drawable.img_scanword_store;
                message = R.string.crossword_dialog_scanword_title;
                otherApp = "scanword";
            } else if (!puzzlebookInstalled) {
                keyword = Game.remoteConfig.getString("cyviza_other_app_puzzlebook_keyword");
                icon = R.drawable.img_puzzlebook_store;
                message = R.string.crossword_dialog_puzzlebook_title;
                otherApp = "puzzlebook";
            }
            // icon stays -1 when both apps are installed, so no dialog is shown.
            // GameSettings.askReview must also be on.
            if (icon != -1 && GameSettings.askReview) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(icon);

                Game.logEvent(1, "cyviza_show_other_app_dialog", otherApp, appName);
                AppCompatActivity activity = Game.instance;
                DialogHelper.showDialog(activity, new StoreDialogListener(otherApp, 0), null, imageView,
                        Game.appResources.getString(R.string.crossword_dialog_other_apps_title),
                        String.format(Game.appResources.getString(message), keyword),
                        activity.getResources().getString(R.string.yes),
                        activity.getResources().getString(R.string.no),
                        null, true);
            }
        }

        if (scanwordInstalled || puzzlebookInstalled) {
            final String email_ = email;
            new Thread(new ServerActionTask(email_, 0)).start();
        }
    }



    /**
     * Prefers the stored bonus_email and falls back to the signed-in Firebase user's email. It
     * returns "" when neither exists, otherwise Game.encodeString of the email.
     */
    public static String getBonusEmail() {
        String email = Game.preferences.getString("bonus_email", null);
        if (TextUtils.isEmpty(email)
                && FirebaseAuth.getInstance().getCurrentUser() != null) {
            email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        }
        if (TextUtils.isEmpty(email)) return "";

        return Game.encodeString(email, "");
    }
}
