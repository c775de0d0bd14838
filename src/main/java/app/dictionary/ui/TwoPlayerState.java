/*
 * Static state and logic behind the two-player dialog; TwoPlayersDialogTask assigns the inputs,
 * score views and stats adapter before either method here is called. savePlayerNames validates the
 * two names and stores them in SharedPreferences together with every name seen so far. loadStats
 * finds the stored record for the pair in either order, fills both score views and replaces the
 * stats list with per-round pairs.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

public abstract class TwoPlayerState {
    
    public static AlertDialog dialog;

    public static StatsAdapter statsAdapter;

    public static AutoCompleteTextView player1Input;

    public static AutoCompleteTextView player2Input;

    public static String player1Name = "1";

    public static String player2Name = "2";

    public static ArrayAdapter namesAdapter;

    public static TextView score2View;

    public static TextView score1View;

    /**
     * Rows parsed by loadStats; each IntPair holds player 1's value first.
     */
    public static ArrayList statEntries;

    /**
     * contains() is case-sensitive here, so names that differ only in case can both be added until
     * the dialog task normalises them on its next load.
     */
    public static final ArrayList knownNames = new ArrayList();

    /**
     * Returns false without saving when either trimmed name is empty. It also returns false, after
     * showing an error, when the names match ignoring case, so "Anna" against "anna" is rejected.
     * The name fields are overwritten even on these early returns.
     */
    public static boolean savePlayerNames() {
        player1Name = player1Input.getText().toString().trim();
        player2Name = player2Input.getText().toString().trim();
        if (player1Name.length() == 0 || player2Name.length() == 0) {
            return false;
        }
        if (player1Name.equalsIgnoreCase(player2Name)) {
            Game.instance.showMessage(101, Game.appResources.getString(R.string.error_title), Game.appResources.getString(R.string.two_players_same_names));
            return false;
        }
        SharedPreferences.Editor editor = Game.preferences.edit();
        editor.putString("2players_p1_last_name", player1Name);
        editor.putString("2players_p2_last_name", player2Name);
        if (!knownNames.contains(player1Name)) {
            knownNames.add(player1Name);
        }
        if (!knownNames.contains(player2Name)) {
            knownNames.add(player2Name);
        }
        // Rebuilds the stored list from all known names with "," as the separator; the loader
        // splits on "," and skips empty pieces.
        String val = "";
        for (int i = 0; i < knownNames.size(); i++) {
            val = android.support.v4.media.SharedSteps.appendTexts(androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(val),
                    (String) knownNames.get(i), ",");
        }
        editor.putString("2players_all_names", val);
        editor.commit();
        return true;
    }

    public static void loadStats(String player1, String player2) {
        
        player1Name = player1.trim();
        player2Name = player2.trim();
        
        // Records are keyed by both names lowercased, e.g. "p2stat_anna_bob". If that key is
        // absent, "p2stat_bob_anna" is tried, and isReversed then swaps every value so the results
        // stay in player order.
        String key = "p2stat_" + player1.toLowerCase() + "_" + player2.toLowerCase();
        String reverseKey = "p2stat_" + player2.toLowerCase() + "_" + player1.toLowerCase();
        
        String tokens = Game.preferences.getString(key, null);
        boolean isReversed = false;
        if (tokens == null) {
            tokens = Game.preferences.getString(reverseKey, null);
            isReversed = true;
        }
        
        statEntries.clear();
        
        if (tokens != null && tokens.length()>0) {
            
            // Expected format is "scores;rounds". For example, "3,1;2:0,1:1" gives scores 3 and 1
            // and rounds (2,0) and (1,1). Read through the reversed key, the same text gives
            // scores 1 and 3 and rounds (0,2) and (1,1).
            String quick[] = tokens.split(";");
            String score[] = quick[0].split(",");
            tokens = quick[1];
            
            String[] values = tokens.split(",");
            
            int scoreOne;
            int scoreTwo;
            if (!isReversed) {
                // score
                scoreOne = Integer.parseInt(score[0]);
                scoreTwo = Integer.parseInt(score[1]);
                score1View.setText(""+scoreOne);
                score2View.setText(""+scoreTwo);
                score1View.setTextColor(Game.appResources.getColor(scoreOne>scoreTwo?R.color.two_players_leader:R.color.history_word_excluded));
                score2View.setTextColor(Game.appResources.getColor(scoreOne<scoreTwo?R.color.two_players_leader:R.color.history_word_excluded));

                for (int i=0; i<values.length; i++) {
                    String tokenPair[] = values[i].split(":");
                    statEntries.add(new IntPair(
                    Integer.parseInt(tokenPair[0]),
                    Integer.parseInt(tokenPair[1])
                    ));
                }
            } else {
                scoreOne = Integer.parseInt(score[1]);
                scoreTwo = Integer.parseInt(score[0]);
                score1View.setText(""+scoreOne);
                score2View.setText(""+scoreTwo);
                score1View.setTextColor(Game.appResources.getColor(scoreOne>scoreTwo?R.color.two_players_leader:R.color.history_word_excluded));
                score2View.setTextColor(Game.appResources.getColor(scoreOne<scoreTwo?R.color.two_players_leader:R.color.history_word_excluded));

                for (int i=0; i<values.length; i++) {
                    String tokenPair[] = values[i].split(":");
                    statEntries.add(new IntPair(
                    Integer.parseInt(tokenPair[1]),
                    Integer.parseInt(tokenPair[0])
                    ));
                }
            }

            // A tie overrides the leader colours set above with the neutral colour for both
            // scores.
            if (scoreOne == scoreTwo) {
                score1View.setTextColor(Game.appResources.getColor(R.color.screens_votes));
                score2View.setTextColor(Game.appResources.getColor(R.color.screens_votes));
            }

        } else {
            // When there is no record or it is empty, both scores show "--" in the neutral colour
            // and the list ends up empty.
            score1View.setText("--");
            score2View.setText("--");
            score1View.setTextColor(Game.appResources.getColor(R.color.screens_votes));
            score2View.setTextColor(Game.appResources.getColor(R.color.screens_votes));
        }

        StatsAdapter adapter = statsAdapter;
        ArrayList items = adapter.items;
        int removeCount = items.size();
        items.clear();
        items.addAll(statEntries);
        // The old count is captured before clearing, so the removal notice covers every previously
        // shown row before the new rows are announced.
        adapter.notifyItemRangeRemoved(0, removeCount);
        adapter.notifyItemRangeInserted(0, items.size());
    }
}
