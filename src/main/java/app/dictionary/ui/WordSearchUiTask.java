/*
 * Runnable with three modes for the search screen: mode 0 shows the remaining search count, mode 1
 * shows an error toast, and other modes fetch the count through Dictionary.getNumSearches with the
 * stored login and password, store it, then queue mode 0 on the UI thread.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.Toast;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import app.billing.PurchaseManager;
import app.ui2.Dictionary;

public final class WordSearchUiTask implements Runnable {
    public final int mode;
    public final WordSearchActivity activity;

    public WordSearchUiTask(WordSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        int searchesLeft;
        String searchText;
        switch (mode) {
            case 0 : {
                searchesLeft = Game.getSearchCount(activity);
                searchText = activity.getResources().getString(R.string.word_search_left) + " " + searchesLeft;
                activity.countText.setText(searchText);
                // The buy button shows only when no searches remain: a count of 0 shows it, 3
                // hides it.
                activity.searchButton.setVisibility((searchesLeft > 0) ? View.GONE : View.VISIBLE);
                return;
            }
            case 1 : {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.error_title), Toast.LENGTH_SHORT).show();
                return;
            }
            default:{
                int maxSearches = Dictionary.getNumSearches(Game.getLogin(""), Game.getPassword(""));
                // A premium user with no searches left is granted 500 through buySearches, and
                // that figure is stored without fetching again.
                if (maxSearches <= 0 && PurchaseManager.isPremium(activity)){
                    Dictionary.buySearches(500, "pro", "0");
                    maxSearches = 500;
                }
                Game.updateSearchCount(maxSearches, activity);
                activity.runOnUiThread(new WordSearchUiTask(activity, 0));
            }
        }
    }
}
