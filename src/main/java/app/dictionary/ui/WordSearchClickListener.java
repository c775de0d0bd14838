/*
 * Click handler for the search screen: mode 0 starts a purchase of a search pack with a
 * WordSearchCallback, and any other mode clears the query and starts a DispatchRunnable with an
 * empty string.
 */
package app.dictionary.ui;

import android.view.View;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import app.billing.PurchaseManager;

public final class WordSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final WordSearchActivity activity;

    public WordSearchClickListener(WordSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        WordSearchActivity activity;
        switch (mode) {
            case 0: {
                activity = this.activity;
                PurchaseManager purchaseManager = Game.purchaseManager;
                // Without a purchase manager the click does nothing.
                if (purchaseManager != null) {
                    purchaseManager.startBuy("sku_50_searches", new WordSearchCallback(activity));
                }
                return;
            }
            default: {
                activity = this.activity;
                activity.searchInput.setText("");
                // The runnable runs on its own thread, off the UI thread, after the input has been
                // cleared.
                new Thread(new DispatchRunnable(8, activity, "")).start();
            }
        }
    }
}
