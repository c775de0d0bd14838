package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.cyviza.ui.DialogTask;
import app.cyviza.ui.GameListCallback;
import app.cyviza.ui.TopPlayersLoader;
import app.dictionary.ui.UiUtils;
import app.ui2.Dictionary;
import app.ui2.RatingListAdapter;

import java.util.Arrays;

/**
 * Argument checks of the dependency graph; and the top players dialog (M, N) with the state its
 * page loads share: the dialog d_3, its list m and adapter e_3, the player's name j_3 (or the
 * HTML name i_3), place k and the show-my-place label o, the current page a_5, the loaded pages c,
 * the last page b and the player's place l. Pages hold 20 rows and count from 1.
 */
public class e {

    /** The value itself; null is an error reported with the message. */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Dialog d_3;
    public static ListView m;
    public static RatingListAdapter e_3;
    public static TextView j_3;
    public static TextView k;
    public static TextView o;
    public static String i_3;
    /** Whether the list opens at the player's own place rather than at page 1. */
    public static boolean n_3;
    public static int a_5 = 1;
    public static int b = Integer.MAX_VALUE;
    public static int l;
    public static final boolean[] c = new boolean[1000];
    /** The rating the dialog shows (the rules sent to the server), its period and month. */
    public static int ratingType;
    public static int ratingPeriod;
    public static String ratingMonth;

    /** Opens the top players of a rating; see N. */
    public static void M(Activity activity, int type, int icon, int period) {
        N(activity, type, icon, period, null, null);
    }

    /**
     * Builds and shows the top players dialog for one rating and starts loading it (DialogTask
     * kind 0 picks page 1 or the player's own page). Runs on the UI thread.
     */
    public static void N(Activity activity, int type, int icon, int period, String month, String title) {
        ratingType = type;
        ratingPeriod = period;
        ratingMonth = month;
        a_5 = 1;
        b = Integer.MAX_VALUE;
        Arrays.fill(c, false);
        d_3 = UiUtils.createFullscreenDialog(R.layout.rating_top_dialog, activity, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ImageView) d_3.findViewById(R.id.rating_top_icon)).setImageResource(icon);
        TextView titleView = d_3.findViewById(R.id.rating_top_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        j_3 = d_3.findViewById(R.id.rating_top_name);
        k = d_3.findViewById(R.id.rating_top_place);
        o = d_3.findViewById(R.id.rating_top_toggle);
        m = d_3.findViewById(R.id.rating_top_list);
        e_3 = new RatingListAdapter(activity, 2131559093);
        e_3.profileListener = new GameListCallback(activity);
        m.setAdapter(e_3);
        d_3.show();
        new Thread(new DialogTask(activity, 0)).start();
    }

    /**
     * Loads one page of the shown rating from the server on this thread and hands the answer to
     * TopPlayersLoader on the UI thread. A page next to an already loaded one is added above or
     * below it; any other page replaces the list, which then shows row selection.
     */
    public static void T(int page, Activity activity, int selection) {
        boolean above = page + 1 < c.length && c[page + 1] && !c[page];
        boolean below = page > 0 && c[page - 1] && !c[page];
        a_5 = page;
        String response = Dictionary.httpRequest(
                new String[]{"action", "login", "pass", "rules", "cnt", "page", "period", "month"},
                new String[]{"top", Game.getLogin(""), Game.getPassword(""), String.valueOf(ratingType), "20",
                        String.valueOf(page), String.valueOf(ratingPeriod), ratingMonth == null ? "" : ratingMonth},
                Dictionary.httpServerUrl, 15000, 0);
        if (above || below) {
            c[page] = true;
        }
        activity.runOnUiThread(new TopPlayersLoader(response, activity, !above && !below, selection, above));
    }
}
