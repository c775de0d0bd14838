/*
 * Static helpers that build and show the game's dialogs and compute two scores from stored word
 * preferences, sharing state through public static fields. Most dialog helpers prepare strings and
 * an optional freshly inflated view, then call showDialog, which runs a ShowDialogTask on the
 * activity's UI thread. Alias methods such as showErrorDialog and showConfirm forward unchanged to
 * showOkDialog or showYesNoDialog. Dialog references such as currentDialog, inputDialog,
 * waitDialog and progressDialog are kept in static fields so later calls can dismiss or query
 * them. Both score methods read Game.wordPreferences without initializing it, so it must already
 * be set, as countPreferences ensures.
 */
package ai.solver;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2;
import com.nex3z.flowlayout.FlowLayout;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import app.emoji.EmojiProvider;
import app.emoji.EmojiTable;
import app.emoji.FlagEmojis;
import app.emoji.FoodEmojis;
import app.emoji.NatureEmojis;
import app.emoji.ObjectEmojis;
import app.emoji.SmileyEmojis;
import app.emoji.SymbolEmojis;
import app.emoji.TravelEmojis;
import app.cyviza.tasks.ProgressTask;
import app.log.DebugLog;
import app.ui2.DialogClickHandler;
import app.ui2.DialogTask;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.GameSettings;
import app.ui2.RatingListAdapter;
import app.ui2.ResponseListener;

import java.util.ArrayList;
import java.util.Map;

import ru.evtatia.sdk.auth.R;

public abstract class DialogHelper {

    public static String pendingText;
    public static int pendingCountA = 0;
    public static int pendingCountB = 0;

    /** Animates a pulsing scale on an ImageView and toggles its alpha between dimmed and opaque. */
    public static void animatePulse(ImageView imageView) {
        // Both axes dip to 70% size and return to full, so the view ends at its original scale
        // whatever happens to its alpha.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.7f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.7f, 1f);

        PropertyValuesHolder alpha;
        // The comparison is exact: only a fully opaque view fades to 0.3. Any other alpha,
        // including one caught mid-animation such as 0.8, animates from 0.3 up to 1, so repeated
        // calls alternate between dimmed and opaque.
        if (imageView.getAlpha() == 1.0f) {
            alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f);
        } else {
            alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.3f, 1f);
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleX, scaleY, alpha);
        // The interpolator pulls back slightly before moving and overshoots at the end, all within
        // the 300 ms duration.
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    /** Shows a text-input dialog prefilled with the given text. */
    public static void showTextInputDialog(Activity activity, ResponseListener listener, String defaultText) {
        // The layout is inflated with Game.instance's inflater while strings come from the given
        // activity. A new view is inflated on each call, so it has no parent when ShowDialogTask
        // adds it to the dialog.
        View input = Game.instance.getLayoutInflater().inflate(R.layout.dialog_text_input, null);
        EditText editText = (EditText) input.findViewById(R.id.text_input_edit);
        editText.setText(defaultText);
        String title = activity.getResources().getString(R.string.text_input_title);
        String positive = activity.getResources().getString(R.string.button_ok);
        String neutral = activity.getResources().getString(R.string.close);
        // The close label is passed in showDialog's cancel slot, which ShowDialogTask shows as the
        // neutral button.
        DialogInterface.OnClickListener onClickListener = new TextInputClickListener(editText, listener, 0);
        showDialog(activity, onClickListener, input, null, title, null, positive, neutral, null, true);
    }

    /** Shows the restrictions header and the first active rule deviation, hiding the view when none applies. */
    public static void showRestrictions(TextView restrictionsView, int activityId) {
        // Only the first matching setting names the mode, in this priority order. For example,
        // difficulty 2 with goodLetters on shows only the easy-mode string.
        String modeInfo = "";
        if (activityId == 0) {
            if (GameSettings.gameDifficulty < 3) {
                modeInfo = Game.appContext.getString(R.string.mode_easy);
            }
            if (GameSettings.goodLetters && TextUtils.isEmpty(modeInfo)) {
                modeInfo = Game.appContext.getString(R.string.mode_good_letters);
            }
            if (GameSettings.bagSet != 0 && TextUtils.isEmpty(modeInfo)) {
                modeInfo = Game.appContext.getString(R.string.mode_bag_set);
            }
            if (GameSettings.wordLengthBonus && TextUtils.isEmpty(modeInfo)) {
                modeInfo = Game.appContext.getString(R.string.mode_word_length_bonus);
            }
            if (GameSettings.wordsByStep && TextUtils.isEmpty(modeInfo)) {
                modeInfo = Game.appContext.getString(R.string.mode_words_by_step);
            }
            if (GameSettings.unresetBonus && TextUtils.isEmpty(modeInfo)) {
                modeInfo = Game.appContext.getString(R.string.mode_unreset_bonus);
            }
        } else if (activityId == 3) {
            modeInfo = Game.appContext.getString(R.string.mode_tournament);
        }

        // For ids other than 0 and 3, or for id 0 with no deviation, modeInfo stays empty and only
        // the header is set, but the view is hidden below.
        String restrictions = Game.appContext.getString(R.string.mode_restrictions)
                + "\n"
                + modeInfo;
        restrictionsView.setText(restrictions);

        // This condition repeats the checks above, so a new mode has to be added in both places to
        // keep the text and the visibility in step.
        restrictionsView.setVisibility(
                (activityId == 0 && (GameSettings.gameDifficulty < 3
                        || GameSettings.goodLetters
                        || GameSettings.bagSet != 0
                        || GameSettings.wordLengthBonus
                        || GameSettings.wordsByStep
                        || GameSettings.unresetBonus))
                        || activityId == 3
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Searches users on the server only when a login and password are stored; otherwise the
     * UI-thread task p2_2(9) runs instead.
     */
    public static void searchUsers(String search) {
        PreferenceManager.getDefaultSharedPreferences(Game.instance);

        String token;
        String id;
        id = Game.getLogin("");
        token = Game.getPassword("");
        // Both stored credentials must be non-empty to reach the search; if either is empty,
        // control falls through to p2_2(9).
        if ("".equalsIgnoreCase(id) == false && "".equalsIgnoreCase(token) == false) {
            // Accepts 3 to 25 characters that match the login name pattern. For example, "ab"
            // fails on length and shows the warning dialog instead.
            if (search.length() >= 3
                    && search.length() <= 25
                    && search.matches(Game.appContext.getString(R.string.login_name_pattern))) {
                // The request runs on the calling thread, and its reply is passed to AnswerUpdater
                // on the UI thread.
                final String message = Dictionary.httpRequest(new String[]{"action", "query"}, new String[]{"findusers", search}, Dictionary.httpServerUrl, 5000, 0);
                Game.instance.runOnUiThread(new AnswerUpdater(message, 1));
            } else {
                Game game = Game.instance;
                String title = Game.appContext.getString(R.string.settings_warning);
                String message = Game.appContext.getString(R.string.find_users_login_first);
                showOkDialog(game, title, message, new DialogClickHandler(7));
            }
            // Returning here on both branches means p2_2(9) runs only when credentials are
            // missing.
            return;
        }

        Game.instance.runOnUiThread(new p2_2(9));
    }

    /**
     * Initializes Game.wordPreferences on first use, then returns how many keys it holds; an empty
     * store gives 0.
     */
    public static int countPreferences(Activity activity) {
        if (Game.wordPreferences == null)
            Game.initWordPreferences(activity);
        Map<String, ?> preferenceMap = Game.wordPreferences.getAll();
        return preferenceMap.size();
    }

    /**
     * Assumes Game.wordPreferences is already set, for example by countPreferences.
     */
    public static float getPreferenceScore() {
        float score = 7.0f;
        Map<String, ?> preferenceMap = Game.wordPreferences.getAll();
        // Each unit of a key's stored count pulls the score halfway toward the key's length. For
        // example, starting from 7, key "cat" with count 2 gives (7+3)/2=5, then (5+3)/2=4.
        // Because each step averages, the result depends on the order in which keys are visited,
        // and a count of 0 or less leaves the score unchanged.
        for (String key : preferenceMap.keySet()) {
            int count = Game.wordPreferences.getInt(key, 0);
            for (int i = 0; i < count; i++) {
                score += key.length();
                score /= 2;
            }
        }
        return score;
    }

    /**
     * Starts at 5 and, for each key, averages the running score with the key's summed letter
     * values. Each key gets exactly one halving, whatever its stored count.
     */
    public static float computeWordScore() {
        float score = 5.0f;
        Map<String, ?> preferenceMap = Game.wordPreferences.getAll();
        for (String key : preferenceMap.keySet()) {
            // The lookup table is built lazily on the first key, and which table is used is chosen
            // by Game.isRussian(). With no keys it is never touched and the result stays 5.
            if (com.bumptech.glide.d.a == null) {
                if (Game.isRussian())
                    com.bumptech.glide.d.a = new int[][]{
                            {1040, 10, 1}, {1041, 3, 3}, {1042, 5, 2}, {1043, 3, 3}, {1044, 5, 2}, {1045, 9, 1}, {1046, 2, 5},
                            {1047, 2, 5}, {1048, 8, 1}, {1049, 4, 2}, {1050, 6, 2}, {1051, 4, 2}, {1052, 5, 2}, {1053, 8, 1},
                            {1054, 10, 1}, {1055, 6, 2}, {1056, 6, 2}, {1057, 6, 2}, {1058, 5, 2}, {1059, 3, 3}, {1060, 1, 10},
                            {1061, 2, 5}, {1062, 1, 10}, {1063, 2, 5}, {1064, 1, 10}, {1065, 1, 10}, {1066, 1, 10}, {1067, 2, 5},
                            {1068, 2, 5}, {1069, 1, 10}, {1070, 1, 10}, {1071, 3, 3}, {42, 3, 0}};
                else if (Game.isRussian() == false)
                    com.bumptech.glide.d.a = new int[][]{{65, 9, 1}, {66, 2, 3}, {67, 2, 3}, {68, 4, 2}, {69, 12, 1}, {70, 2, 4}, {71, 3,
                    2}, {72, 2, 4}, {73, 9, 1}, {74, 1, 8}, {75, 1, 5}, {76, 4, 1}, {77, 2, 3}, {78, 6, 1}, {79, 8, 1}, {80, 2, 3}, {81, 1, 10},
                    {82, 6, 1}, {83, 4, 1}, {84, 6, 1}, {85, 4, 1}, {86, 2, 4}, {87, 2, 4}, {88, 1, 8}, {89, 2, 4}, {90, 1, 10}, {42, 2, 0}};
            }
            // For each character, the first row whose first entry equals its code adds that row's
            // third entry. Characters with no row add nothing, and matching is by exact code. For
            // example, two characters matching rows with third entries 1 and 3 give count 4, which
            // moves a score of 5 to (5+4)/2=4.5.
            char[] word = key.toCharArray();
            int count = 0;
            for (int i = 0; i < word.length; i++) {
                for (int j = 0; j < com.bumptech.glide.d.a.length; j++) {
                    if (com.bumptech.glide.d.a[j][0] != word[i])
                        continue;
                    count += com.bumptech.glide.d.a[j][2];
                    break;
                }
            }
            score += count;
            score /= 2;
        }
        return score;
    }

    /**
     * These dialog references are shared across helpers so later calls can dismiss or query
     * whichever dialog is open.
     */
    public static Dialog currentDialog = null;
    public static AlertDialog inputDialog = null;
    public static AlertDialog optionDialog = null;
    public static ProgressDialog progressDialog = null;
    public static AlertDialog confirmDialog = null;
    public static RatingListAdapter menuFragment = null;
    public static final ArrayList listItems = new ArrayList<>();
    public static Dialog waitDialog = null;
    public static SwitchCompat dictionaryChangesToggle = null;
    public static TextView statusText;
    public static ProgressBar progressBar;
    public static TextView messageView;
    public static LinearLayout contentLayout;
    public static TextView titleView;
    public static TextView hintView;
    public static TextView warningView;
    public static TextView subtitleView;
    public static TextView counterView;
    /**
     * Drag position, reset to 0 whenever dismissDialog closes currentDialog.
     */
    public static int dragX;
    public static int dragY;

    /** Closes the current game dialog and resets drag position tracking. */
    public static void dismissDialog() {
        // If dismiss throws, the exception is logged and currentDialog and the drag position keep
        // their values. On success the field is cleared, so a second call does nothing.
        try {
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
                dragX = 0;
                dragY = 0;
            }
        } catch (Exception e) {
            DebugLog.error("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Both fields are checked on the calling thread, and each non-null one gets its own UI-thread
     * task, p2_2(12) or p2_2(13).
     */
    public static void dismissPendingDialogs() {
        if (inputDialog != null) {
            Game.instance.runOnUiThread(new p2_2(12));
        }
        if (optionDialog != null) {
            Game.instance.runOnUiThread(new p2_2(13));
        }
    }

    /** Dismisses the wait dialog if one is open. */
    public static void dismissWaitDialog() {
        // The field keeps its reference after dismissal, so a later call dismisses the same dialog
        // again. Exceptions are logged, not rethrown.
        try {
            if (waitDialog != null)
                waitDialog.dismiss();
        } catch (Exception e) {
            DebugLog.error("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Every argument is handed to ShowDialogTask in order: ok becomes the positive button, cancel
     * the neutral one and neutral the negative one. runOnUiThread runs the task at once when
     * already on the UI thread and posts it otherwise.
     */
    public static void showDialog(Activity activity, DialogInterface.OnClickListener handler, View customView, View footerView, String title, String message, String ok, String cancel, String neutral, boolean closeOnClick) {

        activity.runOnUiThread(new ShowDialogTask(activity, handler, customView, footerView, title, message, ok, cancel, neutral, closeOnClick));
    }

    /**
     * Works like showTextInputDialog, but uses a layout that holds a title view, takes the current
     * activity instead of a passed one, and gives TextInputClickListener 1 instead of 0 as its
     * last argument.
     */
    public static void showInputDialogWithTitle(String text, String title, ResponseListener handler) {
        View input = Game.instance.getLayoutInflater().inflate(R.layout.dialog_text_input_title, null);
        EditText editText = (EditText) input.findViewById(R.id.text_input_edit);
        TextView titleText = (TextView) input.findViewById(R.id.text_input_title_view);
        titleText.setText(title);
        editText.setText(text);

        Activity activity = Game.getCurrentActivity();
        String titleString = activity.getResources().getString(R.string.text_input_title2);
        String positive = activity.getResources().getString(R.string.button_ok);
        String neutral = activity.getResources().getString(R.string.close);

        DialogInterface.OnClickListener onClickListener = new TextInputClickListener(editText, handler, 1);

        showDialog(activity, onClickListener, input, null, titleString, null, positive, neutral, null, true);
    }

    /** Shows a simple OK dialog with no input views and no action buttons besides OK. */
    public static void showOkDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {

        // Only the positive label is set, so ShowDialogTask hides the neutral and negative buttons
        // and both dividers. This is the same ok string resource that ShowDialogTask compares
        // neutral labels against.
        showDialog(activity, handler, null, null, title, message, activity.getResources().getString(com.tapjoy.sdk.R.string.ok), null, null, true);
    }

    /** An error with OK only. */
    public static void showErrorDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showOkDialog(activity, title, message, handler);
    }

    /** A message with OK only; the handler may be null. */
    public static void showMessage(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showOkDialog(activity, title, message, handler);
    }

    public static void showMessageDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showOkDialog(activity, title, message, handler);
    }

    /** A question whose Yes reaches the handler. */
    public static void showInfoDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showYesNoDialog(activity, title, message, handler);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showYesNoDialog(activity, title, message, handler);
    }

    public static void showConfirm(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        showYesNoDialog(activity, title, message, handler);
    }

    /** Shows a Yes/No dialog. */
    public static void showYesNoDialog(Activity activity, String title, String message, DialogInterface.OnClickListener handler) {
        // No is passed in the cancel slot, so it appears as the neutral button. With no negative
        // label, ShowDialogTask hides only the positive divider.
        showDialog(activity, handler, null, null, title, message, activity.getResources().getString(com.tapjoy.sdk.R.string.yes), activity.getResources().getString(com.tapjoy.sdk.R.string.no), null, true);
    }

    /**
     * Unlike the other input dialogs, closeOnClick is false here, so each button's
     * DialogButtonListener is built with dismissOnClick false. The hint view is handed to
     * EditInputClickListener together with the EditText and the activity.
     */
    public static void showEditDialog(Activity activity, ResponseListener handler, String text) {

        View input = activity.getLayoutInflater().inflate(R.layout.dialog_edit_name_k6, null);
        EditText editText = (EditText) input.findViewById(R.id.poll_answer);
        TextView hint = (TextView) input.findViewById(R.id.edit_name_hint_k6);
        editText.setText(text);
        String title = activity.getResources().getString(R.string.word_suggest_title);
        String positive = activity.getResources().getString(R.string.word_suggest_send);
        String neutral = activity.getResources().getString(R.string.close);

        DialogInterface.OnClickListener onClickListener = new EditInputClickListener(editText, activity, handler, hint, 0);

        showDialog(activity, onClickListener, input, null, title, null, positive, neutral, null, false);
    }

    public static void showTabbedDialog(Activity activity, ResponseListener handler) {
        // This dialog is built and shown directly rather than through runOnUiThread, so the caller
        // has to be on the UI thread.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, R.style.TwoPlayersDialogTheme);

        FullscreenAlertBuilder dialogBuilder = new FullscreenAlertBuilder(contextThemeWrapper);
        View input = activity.getLayoutInflater().inflate(R.layout.dialog_flow_tabs, null);

        final FlowLayout flowLayout = (FlowLayout) input.findViewById(R.id.flow_words);
        final TabLayout tabLayout = (TabLayout) input.findViewById(R.id.flow_tabs);
        String neutralButtonText = activity.getString(R.string.close);
        dialogBuilder.setNeutralButton(neutralButtonText, new DialogClickHandler(18));

        dialogBuilder.setCustomView(input);
        AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        window.setDimAmount(.7f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The tab listener is registered before any tab is added, so it also receives the first
        // tab, which TabLayout selects as it is added.
        tabLayout.addOnTabSelectedListener(new EmojiTabListener(flowLayout, handler, dialog));

        // The eight providers become eight tabs in this order. Each tab carries its provider as
        // its tag and is labelled with that provider's first emoji text, so every provider needs
        // at least one emoji.
        EmojiProvider[] emojiProviders = {new SmileyEmojis(), new NatureEmojis(), new FoodEmojis(), new EmojiTable(), new TravelEmojis(), new ObjectEmojis(), new SymbolEmojis(), new FlagEmojis()};
        for (EmojiProvider emojiProvider : emojiProviders) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(emojiProvider);
            String name = emojiProvider.getEmojis()[0].text;
            tab.setText(name);

            tabLayout.addTab(tab);
        }

        // Cancelling goes through CancelListener(0), while the close button goes through
        // DialogClickHandler(18).
        dialog.setOnCancelListener(new CancelListener(0));

        dialog.show();
        Dictionary.styleDialog(dialog);
    }

    /**
     * Shared progress counter, reset to 0 by each showProgressDialog call.
     */
    public static int progressValue;

    public static void showProgressDialog(final boolean reindexOnly) {
        progressValue = 0;
        // The Handler binds to the calling thread's Looper, so the caller needs one, such as the
        // UI thread. ProgressTask receives this handler along with reindexOnly.
        final Handler guiHandler = new Handler();

        // This replaces any earlier progressDialog reference without dismissing that dialog. The
        // bar runs from 0 to 100, and cancelling goes through CancelListener(1).
        progressDialog = new ProgressDialog(Game.instance);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle(R.string.dictionary_loading);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new CancelListener(1));
        progressDialog.setMax(100);
        progressDialog.show();

        // Start lengthy operation in a background thread
        new Thread(new ProgressTask(reindexOnly, guiHandler)).start();
    }

    /**
     * The login is trimmed before it is stored as the "login" extra, so a null login throws. The
     * intent is built from Game.instance but started from the given context.
     */
    public static void openProfileRating(Context context, String login) {
        Intent intent = new Intent(Game.instance, ProfileRatingActivity.class);
        Bundle extras = new Bundle();
        extras.putString("login", login.trim());
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static void showNextDialog() {
        // Does nothing while an input dialog is showing; otherwise p2_2(11) runs on the current
        // activity's UI thread.
        if (inputDialog != null && inputDialog.isShowing()) {
            return;
        }

        Game.getCurrentActivity().runOnUiThread(new p2_2(11));
    }

    public static void showDialogQueue(final Activity activity) {
        activity.runOnUiThread(new DialogTask(activity, 1));
    }

    /**
     * Updates only while currentDialog is showing, reading the title from that dialog's own
     * context. TimerUpdater receives wordCount before progress, the reverse of this method's
     * parameter order.
     */
    public static void updateProgressText(int progress, int wordCount) {
        if (currentDialog != null && currentDialog.isShowing()) {
            Context context = currentDialog.getContext();
            String title = context.getResources().getString(R.string.queue_waiting);
            Game.instance.runOnUiThread(new TimerUpdater(wordCount, progress, title));
        }
    }
}
