package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.cyviza.ui.DialogActionListener;
import app.dispatch3.Disposable;
import app.dispatch5.Observer;
import app.dispatch5.SingleSource;
import app.cyviza.ui.DialogTask;
import app.cyviza.ui.GameListCallback;
import app.cyviza.ui.TopPlayersLoader;
import app.dictionary.ui.UiUtils;
import app.ui2.Dictionary;
import app.ui2.MenuClickListener;
import app.ui2.RatingListAdapter;
import app.ui2.ScrollListener;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Argument checks of the dependency graph; the top players dialog (M, N) and the state its page
 * loads (T, TopPlayersLoader) share. Pages hold 20 rows and count from 1.
 */
public class e {

    /** The top players dialog on screen. */
    public static Dialog d_3;
    /** Its list of players. */
    public static ListView m;
    /** The rows of that list. */
    public static RatingListAdapter e_3;
    /** The heading: the rating's text (i_3) or else the player's name. */
    public static TextView j_3;
    /** The player's place and rating in the shown rating. */
    public static TextView k;
    /** The switch between the top and the player's own place; hidden while the player has none. */
    public static TextView o;
    /** The rating's text in HTML, null for none. */
    public static String i_3;
    /** Whether the list shows the player's own place rather than the top. */
    public static boolean n_3;
    /** The page last asked for. */
    public static int a_5 = 1;
    /** The last page (the first with fewer than 20 rows); no later page is asked for. */
    public static int b = Integer.MAX_VALUE;
    /** The pages in the list, by number. */
    public static final boolean[] c = new boolean[5000];
    /** The player's place in the shown rating, 0 for none. */
    public static int l;
    /** HDMI audio as last reported: 1 unplugged, 2 plugged, 0 not yet. */
    public static int p;
    /** The shown rating's kind, sent to the server as rules. */
    static int ratingKind;
    /** The shown rating's type (see N). */
    static int ratingType;
    /** The shown rating's month or year, null for none. */
    static String ratingPeriod;

    /** The value itself; null is an error reported with the message. */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The natural order of two values, null first (a comparator's compareValues). */
    public static int o(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** The top players of a rating with no text of its own; see N. */
    public static void M(Activity activity, int kind, int iconRes, int type) {
        N(activity, kind, iconRes, type, null, null);
    }

    /**
     * Shows the top players of one rating under its icon and text, at the top, and starts loading
     * page 1 (DialogTask kind 0). type 1 is the players' rating of the rules kind (0 or 1), type
     * 2 the holders of badge -kind, types 3 to 6 the tables of game mode kind (4 that of the month
     * and 6 that of the year period names). A tapped row opens that player's profile, the switch
     * shows the player's own place or the top again, the buttons open the player's profile or
     * close the dialog.
     */
    public static void N(Activity activity, int kind, int iconRes, int type, String period, String text) {
        ratingKind = kind;
        ratingType = type;
        ratingPeriod = period;
        i_3 = text;
        n_3 = false;
        a_5 = 1;
        b = Integer.MAX_VALUE;
        l = 0;
        Arrays.fill(c, false);
        d_3 = UiUtils.createFullscreenDialog(R.layout.rating_top_dialog, activity, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ImageView) d_3.findViewById(R.id.rating_top_icon)).setImageResource(iconRes);
        j_3 = d_3.findViewById(R.id.rating_top_name);
        k = d_3.findViewById(R.id.rating_top_place);
        o = d_3.findViewById(R.id.rating_top_toggle);
        m = d_3.findViewById(R.id.rating_top_list);
        if (TextUtils.isEmpty(text)) {
            j_3.setText(Game.getDisplayName(""));
        } else {
            UiUtils.setHtmlText(j_3, text);
        }
        o.setText(activity.getText(R.string.rating_top_show_mine));
        o.setOnClickListener(new DialogActionListener(activity, 1));
        d_3.findViewById(R.id.rating_top_profile).setOnClickListener(new DialogActionListener(activity, 0));
        d_3.findViewById(R.id.rating_top_close).setOnClickListener(new MenuClickListener(3));
        e_3 = new RatingListAdapter(activity, R.layout.rating_list_row);
        GameListCallback callback = new GameListCallback(activity);
        e_3.profileListener = callback;
        e_3.resultListener = callback;
        // A loading row until page 1 comes; showLoading keeps the scroll listener from paging.
        e_3.addPlaceholder("");
        e_3.showLoading = true;
        m.setAdapter(e_3);
        m.setOnScrollListener(new ScrollListener(e_3));
        d_3.show();
        new Thread(new DialogTask(activity, 0)).start();
    }

    /**
     * Asks the server for one page of the shown rating on this thread (not the UI thread) and
     * hands the answer to TopPlayersLoader on the UI thread. A new page next to the list's pages
     * goes below or above them; a page already there, one elsewhere or one with a row to select
     * (selection above 0) replaces the list.
     */
    public static void T(int page, Activity activity, int selection) {
        boolean adds = page > 0 && page + 1 < c.length && !c[page] && selection <= 0;
        boolean below = adds && c[page - 1];
        boolean above = adds && !below && c[page + 1];
        a_5 = page;
        String answer = Dictionary.httpRequest(
                new String[]{"action", "login", "pass", "rules", "type", "date", "cnt", "page"},
                new String[]{"top", Game.getLogin(""), Game.getPassword(""), String.valueOf(ratingKind),
                        String.valueOf(ratingType), ratingPeriod == null ? "" : ratingPeriod, "20", String.valueOf(page)},
                Dictionary.httpServerUrl, 15000, 0);
        if (below || above) {
            c[page] = true;
        }
        activity.runOnUiThread(new TopPlayersLoader(answer, activity, !below && !above, selection, above));
    }

    /** Starts source and hands its result to onResult; a failure is dropped. */
    public static void P(SingleSource source, final Function1 onResult) {
        source.subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Object value) {
                onResult.invoke(value);
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }
}
