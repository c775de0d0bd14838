package androidx.media3.common;

import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordListAdapter2;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.ResponseListener;

import android.app.AlertDialog;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import functions.Callback2;

import java.util.List;
import java.util.concurrent.CancellationException;

import reactive.SingleEmitter;

/**
 * An answer listener the game hands to its input dialogs under this name; the kind picks the job.
 * 5: the reason a moderator gives for declining a suggested description (GenericClickListener on
 * the vote list): it goes to the server (Dictionary.editDescription, declined) on its own thread,
 * and the row at position leaves the list once the server took it.
 * 6: the rules popup (sources.CallableSource, run on the main thread) before a game vs the CPU
 * (MainMenuScreen) or an invite (InviteLookupHandler, first is the invite text): second lists the
 * rule ids to show with the current settings (100 difficulty, 101 time, 102 score limit, 103 words
 * by step, 104 star exchange, 105 unreset bonus, 106 min word length, 107 good letters, 108 letter
 * bag, 109 word length bonus, 110 do not leave); OK ends the stream, closing it fails it.
 */
public final class d implements ResponseListener, Callback2 {
    public final Object first;
    public final Object second;
    public final int position;
    public final int kind;

    public d(Object first, Object second, int position, int kind) {
        this.first = first;
        this.second = second;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 5: {
                WordListAdapter2 adapter = (WordListAdapter2) first;
                WordEntry entry = (WordEntry) second;
                new Thread(() -> {
                    if (Dictionary.editDescription(entry.word, response, true)) {
                        adapter.activity.runOnUiThread(() -> {
                            adapter.items.remove(entry);
                            adapter.notifyItemRemoved(position);
                        });
                    }
                }).start();
                return;
            }
            default:
                // Other kinds belong to the other places that post this class.
                return;
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 6: value is the emitter of the popup's stream.
        SingleEmitter emitter = (SingleEmitter) value;
        StringBuilder text = new StringBuilder();
        if (first != null) {
            text.append(first).append("\n\n");
        }
        for (Object id : (List) second) {
            String line = ruleLine((Integer) id);
            if (line != null) {
                text.append(line).append('\n');
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(Game.instance)
                .setTitle(Game.appResources.getString(R.string.pref_game_type))
                .setMessage(text.toString().trim())
                .setPositiveButton(Game.appResources.getString(R.string.ok), (di, which) -> emitter.emitSuccess(Boolean.TRUE))
                .setNegativeButton(Game.appResources.getString(R.string.close), (di, which) -> di.cancel())
                .setOnCancelListener(di -> emitter.emitError(new CancellationException("rules popup closed")))
                .create();
        dialog.show();
    }

    private static String ruleLine(int id) {
        android.content.res.Resources res = Game.appResources;
        switch (id) {
            case 100: return res.getString(R.string.pref_difficulty) + ": " + GameSettings.gameDifficulty;
            case 101: return res.getString(R.string.pref_time) + ": " + (GameSettings.gameTimeMinutes > 0 ? String.valueOf(GameSettings.gameTimeMinutes) : "\u221e");
            case 102: return res.getString(R.string.pref_score_limit) + ": " + (GameSettings.scoreLimit > 0 ? String.valueOf(GameSettings.scoreLimit) : "\u221e");
            case 103: return res.getString(R.string.pref_words_by_step) + ": " + mark(GameSettings.wordsByStep);
            case 104: return res.getString(R.string.pref_star_exchange) + ": " + mark(GameSettings.starExchange);
            case 105: return res.getString(R.string.pref_unreset_bonus) + ": " + mark(GameSettings.unresetBonus);
            case 106: return res.getString(R.string.menu3_rule_min_word_len) + ": " + GameSettings.minWordLength;
            case 107: return res.getString(R.string.menu3_rule_good_letters) + ": " + mark(GameSettings.goodLetters);
            case 108: return res.getString(R.string.menu3_rule_bag_set) + ": #" + (GameSettings.bagSet + 1);
            case 109: return res.getString(R.string.menu3_rule_word_len_bonus) + ": " + mark(GameSettings.wordLengthBonus);
            case 110: return res.getString(R.string.menu3_rule_not_leave) + ": " + mark(GameSettings.doNotLeaveGame);
            default: return null;
        }
    }

    private static String mark(boolean on) {
        return on ? "\u2714" : "\u2716";
    }
}
