/*
 * Builds and shows the two-player dialog on the given activity. It first restores the last two
 * names and the known-names list from preferences. It then inflates the dialog layout and stores
 * its views, the suggestion adapter and the stats adapter in TwoPlayerState's static fields.
 * TwoPlayerState.savePlayerNames and loadStats depend on those fields, so both are called only
 * after every view is wired. Finally, the task sizes, animates and shows the window.
 */
package app.dictionary.ui;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DialogClickHandler;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.GameSettings;
import app.util.ActionHandler;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import java.util.ArrayList;

public final class TwoPlayersDialogTask implements Runnable {
    
    public final Activity activity;

    public TwoPlayersDialogTask(Game game0) {
        this.activity = game0;
    }

    @Override
    public final void run() {
        // Saved names take priority over the resource defaults. The inputs are filled only when a
        // saved name exists, so a default never reaches an input field.
        TwoPlayerState.player1Name = Game.preferences.getString("2players_p1_last_name", Game.appResources.getString(R.string.two_players_name1));
        TwoPlayerState.player2Name = Game.preferences.getString("2players_p2_last_name", Game.appResources.getString(R.string.two_players_name2));
        String allNames = Game.preferences.getString("2players_all_names", null);
        if (allNames != null && allNames.length() > 0) {
            // The list is cleared only when a stored list exists; otherwise, names already
            // collected in this process are kept.
            TwoPlayerState.knownNames.clear();
            String[] names = allNames.split(",");
            for (int i = 0; i < names.length; i++) {
                // Normalises case, so "aNNA" becomes "Anna" and names that differ only in case
                // collapse to one entry. Empty elements are skipped, since substring(0, 1)
                // needs at least one character.
                if (names[i].isEmpty()) {
                    continue;
                }
                String name = names[i].substring(0, 1).toUpperCase()
                        + names[i].substring(1).toLowerCase();
                if (!TwoPlayerState.knownNames.contains(name)) {
                    TwoPlayerState.knownNames.add(name);
                }
            }
            // The adapter is given an array copy of the names. It is built only here, so without a
            // stored list the inputs get suggestions only if an adapter was created earlier.
            TwoPlayerState.namesAdapter = new ArrayAdapter<>(
                    Game.instance,
                    R.layout.two_players_name_item,
                    (String[]) TwoPlayerState.knownNames.toArray(new String[0])
            );
        }
        FullscreenAlertBuilder alertBuilder = new FullscreenAlertBuilder(new ContextThemeWrapper(this.activity, R.style.TwoPlayersDialogTheme));
        alertBuilder.setTitleText(null);
        alertBuilder.setMessageText(null);
        alertBuilder.setNegativeButton(Game.appResources.getString(R.string.cancel), null)
                .setPositiveButton(Game.appResources.getString(R.string.two_players_start), new DialogClickHandler(3));
        View playerDialog = Game.instance.getLayoutInflater().inflate(R.layout.two_players_dialog, null);
        alertBuilder.setView(playerDialog);
        TwoPlayerState.dialog = alertBuilder.create();
        TwoPlayerState.score1View = playerDialog.findViewById(R.id.two_players_score1);
        TwoPlayerState.score2View = playerDialog.findViewById(R.id.two_players_score2);
        // Placeholder scores, which loadStats replaces with the stored record or "--".
        TwoPlayerState.score1View.setText("1");
        TwoPlayerState.score2View.setText("2");
        TwoPlayerState.player1Input = playerDialog.findViewById(R.id.two_players_name1);
        if (Game.preferences.contains("2players_p1_last_name")) {
            TwoPlayerState.player1Input.setText(TwoPlayerState.player1Name);
        }
        if (TwoPlayerState.namesAdapter != null) {
            TwoPlayerState.player1Input.setAdapter(TwoPlayerState.namesAdapter);
            // A threshold of 1 shows suggestions after the first typed character.
            TwoPlayerState.player1Input.setThreshold(1);
        }
        TwoPlayerState.player1Input.setOnItemClickListener(new SearchItemClickListener(0));
        TwoPlayerState.player1Input.setOnFocusChangeListener(new SearchFocusListener(0));
        TwoPlayerState.player1Input.setOnEditorActionListener(new SearchEditorListener(0));
        TwoPlayerState.player1Input.setOnTouchListener(new com.google.android.material.bottomsheet.n(3));
        TwoPlayerState.player2Input = playerDialog.findViewById(R.id.two_players_name2);
        if (Game.preferences.contains("2players_p2_last_name")) {
            TwoPlayerState.player2Input.setText(TwoPlayerState.player2Name);
        }
        if (TwoPlayerState.namesAdapter != null) {
            TwoPlayerState.player2Input.setAdapter(TwoPlayerState.namesAdapter);
            TwoPlayerState.player2Input.setThreshold(1);
        }
        // The second input gets the same listener classes built with 1 instead of 0, and a touch
        // listener built with 4 instead of 3.
        TwoPlayerState.player2Input.setOnItemClickListener(new SearchItemClickListener(1));
        TwoPlayerState.player2Input.setOnFocusChangeListener(new SearchFocusListener(1));
        TwoPlayerState.player2Input.setOnEditorActionListener(new SearchEditorListener(1));
        TwoPlayerState.player2Input.setOnTouchListener(new com.google.android.material.bottomsheet.n(4));
        // A fresh list is created each time the dialog opens; loadStats fills it and copies it
        // into the adapter's items.
        TwoPlayerState.statEntries = new ArrayList();
        RecyclerView statView = playerDialog.findViewById(R.id.two_players_stats);
        StatsAdapter statsAdapter = new StatsAdapter(this.activity, TwoPlayerState.statEntries, new ActionHandler(21));
        TwoPlayerState.statsAdapter = statsAdapter;
        
        statView.setLayoutManager(new LinearLayoutManager(this.activity));
        // Nested scrolling is turned off so the list scrolls with the dialog content rather than
        // on its own.
        statView.setNestedScrollingEnabled(false);
        statView.setAdapter(TwoPlayerState.statsAdapter);
        
        // Order matters here: savePlayerNames reads the inputs filled above, and loadStats then
        // needs statEntries, statsAdapter and both score views, all of which are set above.
        TwoPlayerState.savePlayerNames();
        TwoPlayerState.loadStats(TwoPlayerState.player1Name, TwoPlayerState.player2Name);
        
        TwoPlayerState.dialog.setCancelable(true);
        TwoPlayerState.dialog.getWindow().setDimAmount(0.7f);
        android.support.v4.media.SharedSteps.setWindowBackground(TwoPlayerState.dialog.getWindow(), 0);
        // Only values 1 and 2 select a custom window animation; any other value keeps the theme's
        // default.
        int i2 = GameSettings.dialogAnimation;
        if (i2 == 1) {
            TwoPlayerState.dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
        } else if (i2 == 2) {
            TwoPlayerState.dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation2;
        }
        TwoPlayerState.dialog.show();
        // Called after show() so the size applies to the shown window. Width is 0.8 of
        // AngleSurfaceView.roWidth, and height wraps the content.
        TwoPlayerState.dialog.getWindow().setLayout((int) (AngleSurfaceView.roWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        Dictionary.styleDialog(TwoPlayerState.dialog);
    }
}
