/*
 * Performs one of three actions chosen by kind, reading row and value differently for each. Kind 0
 * shows a custom toast at the top of the screen with a round image and HTML text, using row as a
 * color resource id and value as the toast duration. It replaces any toast still held in
 * Game.messageToast. Kind 1 takes a pressed Tile, collects the vertical and horizontal words
 * running through it on the 15×15 board, highlights them through the screen's animator and opens a
 * dialog with their definitions. Any other kind passes payload, row and value on unchanged.
 */
package app.ui2;

import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ai.solver.GameScreen;
import ai.solver.Tile;
import app.dictionary.ui.RoundAvatarTarget;
import app.dictionary.ui.UiUtils;

import com.appnext.R;
import com.obnevo.cyviza.Game;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final int row;
    public final int value;

    public MessageRunnable(Object payload, int row, int value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.row = row;
        this.value = value;
    }

    @Override
    public final void run() {
        int duration = value;
        int color = row;
        Object holder = payload;

        switch (kind) {
            case 0: {
                String message = (String) holder;
                View messageView = Game.instance.getLayoutInflater()
                        .inflate(R.layout.toast_with_image, (ViewGroup) Game.instance.findViewById(com.obnevo.cyviza.R.id.toast_image));
                ImageView icon = (ImageView) messageView.findViewById(R.id.image);
                Game gameInstance = Game.instance;
                DecimalFormat format = UiUtils.DECIMAL_FORMAT;
                try {
                    // Loads the toast picture resource as a bitmap, circle-crops it and delivers
                    // it into a RoundAvatarTarget bound to the icon. Any exception is swallowed,
                    // so the toast still shows without the picture.
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(gameInstance.getApplicationContext()).asBitmap();
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> options = request.load(Integer.valueOf(R.drawable.toast_picture));
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> shapedRequest = options.circleCrop();
                    shapedRequest.into(new RoundAvatarTarget(icon, gameInstance, icon));
                } catch (Exception e) {}
                TextView text = (TextView) messageView.findViewById(R.id.text);
                // Raw newlines are collapsed into spaces by HTML parsing, so they are turned into
                // <br/> first to keep the line breaks.
                text.setText(Html.fromHtml(message.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY));
                text.setGravity(Gravity.START);
                text.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
                text.setTextAppearance(R.style.res2_toast_text);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                text.setTextColor(Game.appResources.getColor(color, Game.instance.getTheme()));
                // Cancelling the previous toast makes a new message replace the old one at once
                // instead of queuing behind it.
                if (Game.messageToast != null) {
                    Game.messageToast.cancel();
                }
                Game.messageToast = new Toast(Game.instance);
                Game.messageToast.setGravity(Gravity.TOP, 0, 10);
                // The duration comes straight from value and is meant to be Toast.LENGTH_SHORT or
                // Toast.LENGTH_LONG.
                Game.messageToast.setDuration(duration);
                Game.messageToast.setView(messageView);
                Game.messageToast.show();
                return;
            }
            case 1: {
                // collect the vertical and horizontal words through the tile and highlight them
                Tile pressed = (Tile) payload;
                GameScreen instance = pressed.screen;
                boolean clear = BonusEffectView.clearParticles();
                try {
                    ArrayList<int[]> offs = new ArrayList<>();
                    ArrayList<String> ws = new ArrayList<>();
                    Tile[][] ta = instance.tiles;
                    // Here color is the tile's row and duration its column. The first index of
                    // tiles is the row, so this first pass walks up and down the column.
                    String word = String.valueOf(ta[color][duration].letter);
                    int startRow = color;
                    // Walks upward until an empty cell or row 0, prepending letters and moving
                    // startRow. With the tile at row 7 and letters at rows 5, 6 and 8, startRow
                    // ends at 5 and the word has 4 letters.
                    for (int j = color - 1; j >= 0 && j >= 0 && ta[j][duration] != null; j--) {
                        startRow--;
                        word = ta[j][duration].letter + word;
                    }
                    for (int j = color + 1; j < 15 && j <= 14 && ta[j][duration] != null; j++) {
                        word = word + ta[j][duration].letter;
                    }
                    // A single letter with no neighbours is not a word, so it is neither collected
                    // nor highlighted.
                    if (word.length() > 1) {
                        ws.add(word);
                        // Each entry holds start row, start column, length and a direction flag,
                        // which is 0 for vertical and 1 for horizontal.
                        offs.add(new int[] {startRow, duration, word.length(), 0});
                    }
                    // The second pass restarts from the tile's own letter and walks left and right
                    // along the row.
                    word = String.valueOf(ta[color][duration].letter);
                    int startColumn = duration;
                    for (int j = duration - 1; j >= 0 && j >= 0 && ta[color][j] != null; j--) {
                        startColumn--;
                        word = ta[color][j].letter + word;
                    }
                    for (int j = duration + 1; j < 15 && j <= 14 && ta[color][j] != null; j++) {
                        word = word + ta[color][j].letter;
                    }
                    if (word.length() > 1) {
                        ws.add(word);
                        offs.add(new int[] {color, startColumn, word.length(), 1});
                    }
                    for (int x = 0; x < offs.size(); x++) {
                        int[] data = offs.get(x);
                        // Coordinates are shifted to 1-based; the flag argument is true only for
                        // the vertical word.
                        instance.animator
                                .addColumn(data[0] + 1, data[1] + 1, data[2], data[3] <= 0, 0);
                    }
                    BonusEffectView.showEffect();
                    Tile.showWordDialog(Dictionary.getDefinitions(ws), ws);
                } catch (Exception e) {
                }
                // dismiss is called only when clearParticles reported false at the start.
                if(!clear)
                    BonusEffectView.dismiss();
                return;
            }
            // Any kind other than 0 or 1 hands payload, row and value to the cast holder's static
            // method without touching the UI.
            default: {
                com.yandex.mobile.ads.mediation.applovin.b0_2.a(
                        (com.yandex.mobile.ads.mediation.applovin.b0_2) holder, color, duration);
                return;
            }
        }
    }
}
