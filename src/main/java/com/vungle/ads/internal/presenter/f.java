package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import ai.solver.GameScreen;
import ai.solver.Tile;
import app.bluetooth.BluetoothChat;
import app.ui2.GameSettings;

/**
 * A dialog button listener; kind picks what the click does. Kind 4: the cancel button of the
 * Bluetooth discovery dialog stops the discovery. Kind 6: the
 * letter picked for a blank tile.
 */
public final class f implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4:
                ((BluetoothChat) target).adapter.cancelDiscovery();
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
