/*
 * Applies a server reply for one page of the top-players rating to the screen. The reply is
 * classified first: null or empty text, "-1", "1" and text with fewer than three "~" parts each
 * end with an error title and message. Any other reply is parsed into row maps, and each row's
 * login is also saved under the row's first column in the "user_names" preferences. The rows then
 * replace, prepend to or extend the rows of adapter e.e_3. After that, the player's place and rank
 * are shown and stored as "userrank" and "userplace", while on any error e.d_3 is dismissed and an
 * OK dialog shows the message.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.e;
import com.obnevo.cyviza.Game;

import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import app.ui2.Dictionary;
import app.ui2.RatingListAdapter;
import ai.solver.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class TopPlayersLoader implements Runnable {
    public final Activity activity;
    /**
     * Used only when replace is false; true puts the new rows before the existing ones, and false
     * adds them at the end.
     */
    public final boolean append;
    /**
     * List position selected after a replace; the other two modes ignore it.
     */
    public final int selectionPosition;
    public final String response;
    /**
     * Checked before append, so it wins when both flags are set; the list is cleared and only the
     * current page is marked in e.c.
     */
    public final boolean replace;

    public TopPlayersLoader(String response, Activity activity, boolean replace, int selectionPosition, boolean append) {
        this.response = response;
        this.activity = activity;
        this.replace = replace;
        this.selectionPosition = selectionPosition;
        this.append = append;
    }

    @Override
    public final void run() {
        String response = this.response;
        Activity activity = this.activity;
        String rank = null;
        String title;
        String message;
        String place;
        ArrayList<HashMap<String, String>> results;
        if (response != null && !response.equals("")) {
            // The codes "-1" and "1" must match the whole reply: "-1" gives the no-connection
            // message and "1" the try-later message, and any other text is treated as data.
            if (response.equals("-1")) {
                title = Game.appContext.getString(R.string.error_title);
                message = Game.appContext.getString(R.string.error_no_connection);
                place = null;
                results = null;
            } else if (response.equals("1")) {
                title = Game.appContext.getString(R.string.error_title);
                message = Game.appContext.getString(R.string.error_try_later);
                place = null;
                results = null;
            } else {
                SharedPreferences userNames = activity.getSharedPreferences("user_names", Context.MODE_PRIVATE);
                // Answer format: "<header>~...~<rows>", header is ";"-separated with rank and place
                String[] parts = response.split("~");
                // A reply with fewer than three parts, such as one without "~", is logged through
                // Dictionary.logAndShowError and reported as no connection. Only parts 0 and 2 are
                // read.
                if (parts.length >= 3) {
                    String[] entries = parts[2].split(";");
                    String[] header = parts[0].split(";");
                    // Header "x;5;12" gives rank "5" and place "12". A missing field defaults to
                    // "0", and place "0" later shows as "--" and hides e.o.
                    place = header.length > 2 ? header[2] : "0";
                    rank = header.length > 1 ? header[1] : "0";
                    SharedPreferences.Editor editor = userNames.edit();
                    results = new ArrayList<>();
                    for (int i = 0; i < entries.length; i++) {
                        HashMap<String, String> map = new HashMap<>();
                        // The limit -1 keeps empty columns in place. Indices 0 to 2 are required,
                        // while indices 3 to 6 are optional and added only when present, the
                        // avatar only when non-empty.
                        String[] columns = entries[i].split(":", -1);
                        // A row whose first column is blank after trimming is skipped, but i still
                        // advances, so the rows after it keep their positions from the reply.
                        if (!TextUtils.isEmpty(columns[0].trim())) {
                            map.put("word", columns[0]);
                            map.put("rank", columns[1]);
                            map.put("time", columns[2]);
                            if (columns.length >= 4) {
                                map.put("login", columns[3]);
                                // Logins collect in one editor and are written by a single commit
                                // after the loop; commit writes synchronously.
                                editor.putString(columns[0], columns[3]);
                            }
                            if (columns.length >= 5) {
                                map.put("rank_e", columns[4]);
                            }
                            if (columns.length >= 6) {
                                map.put("rights", columns[5]);
                            }
                            if (columns.length >= 7 && !TextUtils.isEmpty(columns[6])) {
                                map.put("avatar", columns[6]);
                            }
                            // 20 rows per page
                            map.put("pos", String.valueOf(((e.a_5 - 1) * 20) + i + 1));
                            results.add(map);
                        }
                    }
                    editor.commit();
                    message = "";
                    title = null;
                } else {
                    Dictionary.logAndShowError(null, new Exception("Invalid top score answer: ".concat(response)));
                    title = Game.appContext.getString(R.string.error_title);
                    message = Game.appContext.getString(R.string.error_no_connection);
                    place = null;
                    results = null;
                }
            }
        } else {
            // Reached for a null or empty reply, the only error branch that uses error_prefix as
            // its message.
            title = Game.appContext.getString(R.string.error_title);
            message = Game.appContext.getString(R.string.error_prefix);
            DebugLog.logDebug("CYVIZA", "Ошибка сети, при запросе топа игроков");
            place = null;
            results = null;
        }
        if (results != null) {
            if (this.replace) {
                Arrays.fill(e.c, false);
                e.c[e.a_5] = true;
                RatingListAdapter ratingListAdapter = e.e_3;
                ArrayList<HashMap<String, String>> rows = ratingListAdapter.rows;
                rows.clear();
                ratingListAdapter.removePlaceholders();
                rows.addAll(results);
                ratingListAdapter.notifyDataSetChanged();
                e.m.setSelection(this.selectionPosition);
            } else if (this.append) {
                RatingListAdapter ratingListAdapter = e.e_3;
                ArrayList<HashMap<String, String>> rows = ratingListAdapter.rows;
                // A single existing row is dropped before merging, and removePlaceholders also
                // runs. The new rows go in at index 0, so after a full page of 20, selection 20
                // lands on the row that was first before the insert.
                if (rows.size() == 1) {
                    rows.remove(0);
                }
                ratingListAdapter.removePlaceholders();
                rows.addAll(0, results);
                ratingListAdapter.notifyDataSetChanged();
                e.m.setSelection(20);
            } else {
                RatingListAdapter ratingListAdapter = e.e_3;
                ArrayList<HashMap<String, String>> rows = ratingListAdapter.rows;
                // Same single-row removal as in the prepend mode; the new rows then go at the end,
                // and the selection is left where it is.
                if (rows.size() == 1) {
                    rows.remove(0);
                }
                ratingListAdapter.removePlaceholders();
                rows.addAll(results);
                ratingListAdapter.notifyDataSetChanged();
            }
            // results.size() counts only the rows that were kept, so a page with a skipped blank
            // row also falls below 20 and copies e.a_5 into e.b.
            if (results.size() < 20) {
                e.b = e.a_5;
            }
            if (!TextUtils.isEmpty(e.i_3)) {
                UiUtils.setHtmlText(e.j_3, e.i_3);
            } else {
                e.j_3.setText(Game.getDisplayName(""));
            }
            e.k.setText(String.format(activity.getResources().getString(R.string.rating_top_place), "0".equals(place) ? "--" : place, androidx.compose.foundation.text.modifiers.TextSteps.withSuffix(rank, "")));
            // Integer.parseInt needs a numeric place, so a non-numeric place in the header throws
            // here, after the rows have already been added.
            e.l = Integer.parseInt(place);
            e.o.setVisibility("0".equals(place) ? View.GONE : View.VISIBLE);
            // Rank and place are stored as received, "0" included, and written synchronously by
            // commit.
            SharedPreferences.Editor editor = Game.preferences.edit();
            editor.putString("userrank", rank);
            editor.putString("userplace", place);
            editor.commit();
            return;
        }
        // Reached only when results is null, which every error branch sets along with its title
        // and message.
        e.d_3.dismiss();
        DialogHelper.showOkDialog(activity, title, message, null);
    }
}
