package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import ai.solver.GameScreen;
import ai.solver.Tile;
import app.billing.PurchaseManager;
import app.bluetooth.BluetoothChat;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

/**
 * A dialog button listener; kind picks what the click does. Kind 3: the Yes of the subscription
 * offer shown after RuStore's purchases load buys the subscription. Kind 4: the cancel button of the
 * Bluetooth discovery dialog stops the discovery. Kind 5: the Yes of the word dialog
 * (Tile.showWordDialog) suggests its words to the vote on new words. Kind 6: the
 * letter picked for a blank tile.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogChoiceListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((PurchaseManager) target).purchase("sku_subscription");
                }
                return;
            case 4:
                ((BluetoothChat) target).adapter.cancelDiscovery();
                return;
            case 5:
                // Yes only (No reaches this listener too); sent off the UI thread, as the vote
                // screen sends its suggestion, with the stored login.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    new Thread(() -> {
                        for (Object word : (ArrayList) target) {
                            Dictionary.suggestWord(1, (String) word, "", Game.getLogin(""), Game.getPassword(""));
                        }
                    }, "Suggest words").start();
                }
                return;
            case 6: {
                // The blank-letter picker (app.drm.SwitchTask kind 7): the tile shows the chosen
                // letter; in the default game it takes that letter's score.
                Tile tile = (Tile) target;
                tile.letter = (char) which;
                tile.tileFrame = Tile.letterToIndex(tile.letter);
                tile.blank = true;
                if (GameSettings.isGameTypeDefault()) {
                    tile.bonusType = GameScreen.letterValues[tile.letter];
                }
                return;
            }
        }
    }
}
