/*
 * Builds and shows a letter statistics dialog as a RecyclerView table in which each row has a
 * label and four value cells. Saved letter counts for the user and the AI are parsed from two
 * preference strings into arrays indexed by character code. These counts are logged as percentage
 * shares and listed per letter next to the current game's counts from the GameScreen, when one is
 * given. Summary rows then add vowel and consonant totals, score sums weighted by letterValues,
 * average points per letter, drop-seven counts, word counts and bag changes. With a null
 * GameScreen, the current-game cells show 0 and a different row layout is used.
 */
package ai.solver;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.ItemAdapter;

import com.obnevo.cyviza.Game;
import app.dictionary.ui.UiUtils;
import com.tapjoy.sdk.R;

import ui.Disposables;
import util.PrefFormat;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * state may be null, meaning there is no current game. activity supplies the resources and hosts
 * the dialog.
 */
public final class StatsDialogTask implements Runnable {
    public final GameScreen state;
    public final Activity activity;

    public StatsDialogTask(GameScreen state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The bt_device_list layout and BluetoothDeviceInfo rows serve here as a plain table: each
        // row takes a label and an array of four cell strings.
        View inflatedView = Game.instance.getLayoutInflater().inflate(R.layout.bt_device_list, null);
        ArrayList<BluetoothDeviceInfo> statRows = new ArrayList<>();
        GameScreen screen = this.state;
        int rowLayoutId = screen != null ? R.layout.stats_row_game : R.layout.stats_row;
        // The adapter is built around statRows before the list is filled, and replaceItems at the
        // end passes in the finished list.
        ItemAdapter adapter = new ItemAdapter(rowLayoutId, statRows);
        RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(R.id.bt_device_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(Game.instance));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        TextView title = (TextView) inflatedView.findViewById(R.id.stats_title);
        title.setVisibility(View.VISIBLE);
        title.setText(Game.appContext.getString(R.string.stats_letters_title));

        // The header's four cells follow the column order of every row below: current-game user,
        // current-game AI, saved user and saved AI.
        String[] headerIcons = {"\ud83e\uddd1", "\ud83d\udda5", "\ud83e\uddd1", "\ud83d\udda5"};
        statRows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_header), headerIcons));

        com.bumptech.glide.d.d();
        // The saved text holds comma-separated letter=count pairs. For example, "a=3,b=5" sets
        // userDropCount['a'] to 3 and ['b'] to 5, giving a total of 8. Parsing stops at the first
        // piece shorter than two characters.
        String userRaw = Game.preferences.getString("stat_all_letters_drop_user", "");
        String[] userRawSplit = userRaw.split(",");
        // Indexed by the first character of each pair, so it covers character codes 0 to 1104.
        int[] userDropCount = new int[1105];
        int total = 0;
        int totalConsonant = 0;
        int totalVowel = 0;
        for (int i = 0; i < userRawSplit.length && userRawSplit[i].length() > 1; i++) {
            String[] entry = userRawSplit[i].split("=");
            userDropCount[entry[0].charAt(0)] = Integer.parseInt(entry[1].trim());
            total += userDropCount[entry[0].charAt(0)];
            // Any letter not in vowels is counted as a consonant here. The summary sums below
            // instead test the consonants set directly.
            if (GameScreen.vowels.contains(entry[0].charAt(0))) {
                totalVowel += userDropCount[entry[0].charAt(0)];
            } else {
                totalConsonant += userDropCount[entry[0].charAt(0)];
            }
        }
        // Debug output only: logs each letter's share of the total as a percentage, so 3 of 8 logs
        // 37.5.
        for (int code = 0; code < 1105; code++) {
            if (userDropCount[code] > 0) {
                Disposables disposables = Game.disposables;
                StringBuilder sb = new StringBuilder();
                sb.append((char) code);
                sb.append(" = ");
                sb.append(((float) userDropCount[code] / (float) total) * 100.0f);
                DebugLog.debug(sb.toString());
            }
        }
        Disposables disposables2 = Game.disposables;
        // Float division is used, so zero consonants logs Infinity or NaN instead of throwing.
        DebugLog.debug("G/S U: " + ((float) totalVowel / (float) totalConsonant) + ", " + totalVowel + ", " + totalConsonant);

        // Parsed the same way as the user string, but the AI's saved counts go into dropCount,
        // aiDrop and its vowel and consonant totals.
        String aiDropsRaw = Game.preferences.getString("stat_all_letters_drop_ai", "");
        String[] aiDropsSplit = aiDropsRaw.split(",");
        int[] dropCount = new int[1105];
        int aiDrop = 0;
        int aiDropSog = 0;
        int aiDropVowels = 0;
        for (int i = 0; i < aiDropsSplit.length && aiDropsSplit[i].length() > 1; i++) {
            String[] entry = aiDropsSplit[i].split("=");
            dropCount[entry[0].charAt(0)] = Integer.parseInt(entry[1].trim());
            aiDrop += dropCount[entry[0].charAt(0)];
            if (GameScreen.vowels.contains(entry[0].charAt(0))) {
                aiDropVowels += dropCount[entry[0].charAt(0)];
            } else {
                aiDropSog += dropCount[entry[0].charAt(0)];
            }
        }
        Disposables disposables3 = Game.disposables;
        DebugLog.debug("AI stats");
        for (int code = 0; code < 1105; code++) {
            if (dropCount[code] > 0) {
                Disposables disposables = Game.disposables;
                DebugLog.debug((char) code + " = " + (((float) dropCount[code] / (float) aiDrop) * 100.0f));
            }
        }
        Disposables disposables4 = Game.disposables;
        DebugLog.debug("G/S AI: " + ((float) aiDropVowels / (float) aiDropSog) + ", " + aiDropVowels + ", " + aiDropSog);

        // Totals for the summary rows: names starting with game come from the current GameScreen,
        // and the rest come from the saved counts.
        int userVowels = 0;
        int gameUserLetters = 0;
        int gameUserScore = 0;
        int gameAiLetters = 0;
        int gameAiScore = 0;
        int gameAiVowels = 0;
        int userScore = 0;
        int userLetters = 0;
        int aiScore = 0;
        int aiLetters = 0;
        int gameUserVowels = 0;
        int aiVowels = 0;
        int gameUserConsonants = 0;
        int gameAiConsonants = 0;
        int userConsonants = 0;
        int aiConsonants = 0;
        // A single pass over every character code both adds the per-letter rows and builds the
        // totals. A letter gets a row when any of its counts is positive. With no screen, only the
        // saved counts are checked and the game cells read "0".
        for (int code = 0; code < 1105; code++) {
            char c = (char) code;
            if (screen != null) {
                // The screen's userLetterDrops and aiLetterDrops, like letterValues, are read at
                // every code up to 1104, so each needs at least 1105 entries.
                int[] aiDrops = screen.aiLetterDrops;
                int[] userDrops = screen.userLetterDrops;
                if (userDropCount[code] > 0 || dropCount[code] > 0 || userDrops[code] > 0 || aiDrops[code] > 0) {
                    String letter = String.valueOf(c);
                    String[] cells = {"" + userDrops[code], "" + aiDrops[code], "" + userDropCount[code], "" + dropCount[code]};
                    statRows.add(new BluetoothDeviceInfo(letter, cells));
                }
            } else if (userDropCount[code] > 0 || dropCount[code] > 0) {
                String letter = String.valueOf(c);
                String[] cells = {"0", "0", "" + userDropCount[code], "" + dropCount[code]};
                statRows.add(new BluetoothDeviceInfo(letter, cells));
            }
            int userCount = userDropCount[code];
            // Each count is weighted by its letter's value, so 3 drops of a letter worth 2 add 6
            // points.
            int letterValue = GameScreen.letterValues[c];
            userScore += userCount * letterValue;
            aiScore = dropCount[code] * letterValue + aiScore;
            gameUserScore += screen != null ? screen.userLetterDrops[code] * letterValue : 0;
            gameAiScore += screen != null ? screen.aiLetterDrops[code] * letterValue : 0;
            // Vowel and consonant sums test each set separately, so a letter in neither set counts
            // toward neither sum.
            if (screen != null && screen.userLetterDrops[code] > 0 && GameScreen.consonants.contains(c)) {
                gameUserConsonants += screen.userLetterDrops[code];
            }
            if (screen != null && screen.aiLetterDrops[code] > 0 && GameScreen.consonants.contains(c)) {
                gameAiConsonants += screen.aiLetterDrops[code];
            }
            if (screen != null && screen.userLetterDrops[code] > 0 && GameScreen.vowels.contains(c)) {
                gameUserVowels += screen.userLetterDrops[code];
            }
            if (screen != null && screen.aiLetterDrops[code] > 0 && GameScreen.vowels.contains(c)) {
                gameAiVowels += screen.aiLetterDrops[code];
            }
            if (userDropCount[code] > 0 && GameScreen.consonants.contains(c)) {
                userConsonants += userDropCount[code];
            }
            if (dropCount[code] > 0 && GameScreen.consonants.contains(c)) {
                aiConsonants += dropCount[code];
            }
            if (userDropCount[code] > 0 && GameScreen.vowels.contains(c)) {
                userVowels += userDropCount[code];
            }
            if (dropCount[code] > 0 && GameScreen.vowels.contains(c)) {
                aiVowels += dropCount[code];
            }
            // Letter counts include every code, whatever set it belongs to, and they are the
            // divisors for the averages.
            if (screen != null && screen.userLetterDrops[code] > 0) {
                gameUserLetters += screen.userLetterDrops[code];
            }
            if (screen != null && screen.aiLetterDrops[code] > 0) {
                gameAiLetters += screen.aiLetterDrops[code];
            }
            if (userDropCount[code] > 0) {
                userLetters += userDropCount[code];
            }
            if (dropCount[code] > 0) {
                aiLetters += dropCount[code];
            }
        }
        NumberFormat numberFormat = UiUtils.DECIMAL_FORMAT;
        // Average points per letter: a score of 30 over 12 letters gives 2.5 before formatting,
        // and zero letters gives 0 instead of a division.
        String gameUserAverage = numberFormat.format(gameUserLetters != 0 ? (float) gameUserScore / gameUserLetters : 0.0);
        String gameAiAverage = numberFormat.format(gameAiLetters != 0 ? (float) gameAiScore / gameAiLetters : 0.0);
        String userAverage = numberFormat.format(userLetters != 0 ? (float) userScore / userLetters : 0.0);
        String aiAverage = numberFormat.format(aiLetters != 0 ? (float) aiScore / aiLetters : 0.0);
        // Rows with an empty label and empty cells separate the groups of the table.
        String[] emptyRow = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow));
        String vowelsTitle = Game.appContext.getString(R.string.stats_vowels);
        String[] vowelsRow = {String.valueOf(gameUserVowels), String.valueOf(gameAiVowels),
                String.valueOf(userVowels), String.valueOf(aiVowels)};
        statRows.add(new BluetoothDeviceInfo(vowelsTitle, vowelsRow));
        String consonantsTitle = Game.appContext.getString(R.string.stats_consonants);
        String[] consonantsRow = {String.valueOf(gameUserConsonants), String.valueOf(gameAiConsonants),
                String.valueOf(userConsonants), String.valueOf(aiConsonants)};
        statRows.add(new BluetoothDeviceInfo(consonantsTitle, consonantsRow));
        String[] emptyRow2 = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow2));
        String[] scoreRow = new String[4];
        String scoreTitle = Game.appContext.getString(R.string.stats_score);
        scoreRow[0] = String.valueOf(gameUserScore);
        scoreRow[1] = String.valueOf(gameAiScore);
        scoreRow[2] = String.valueOf(userScore);
        scoreRow[3] = String.valueOf(aiScore);
        statRows.add(new BluetoothDeviceInfo(scoreTitle, scoreRow));
        String[] averageRow = new String[4];
        String averageTitle = Game.appContext.getString(R.string.stats_average);
        averageRow[0] = String.valueOf(gameUserAverage);
        averageRow[1] = String.valueOf(gameAiAverage);
        averageRow[2] = String.valueOf(userAverage);
        averageRow[3] = String.valueOf(aiAverage);
        statRows.add(new BluetoothDeviceInfo(averageTitle, averageRow));
        String[] emptyRow3 = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow3));

        // For the drop-seven rows, the game cells use index 0 for the user and index 1 for the AI
        // from the screen's arrays. The saved cells come from PrefFormat.appendInt, called with
        // each preference key and 0.
        String consonantDropsTitle = Game.appContext.getString(R.string.stats_drop7_consonants);
        String[] consonantDropsRow = {
                "" + (screen != null ? screen.drop7Consonants[0] : 0),
                "" + (screen != null ? screen.drop7Consonants[1] : 0),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_sogl_user", 0, new StringBuilder("")),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_sogl_ai", 0, new StringBuilder(""))};
        statRows.add(new BluetoothDeviceInfo(consonantDropsTitle, consonantDropsRow));

        String vowelDropsTitle = Game.appContext.getString(R.string.stats_drop7_vowels);
        String[] vowelDropsRow = {
                "" + (screen != null ? screen.drop7Vowels[0] : 0),
                "" + (screen != null ? screen.drop7Vowels[1] : 0),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_glas_user", 0, new StringBuilder("")),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_glas_ai", 0, new StringBuilder(""))};
        statRows.add(new BluetoothDeviceInfo(vowelDropsTitle, vowelDropsRow));

        String totalDropsTitle = Game.appContext.getString(R.string.stats_drop7_total);
        String[] totalDropsRow = {
                "" + (screen != null ? screen.drop7Total[0] : 0),
                "" + (screen != null ? screen.drop7Total[1] : 0),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_total_user", 0, new StringBuilder("")),
                PrefFormat.appendInt(Game.preferences, "stat_all_drop_7_total_ai", 0, new StringBuilder(""))};
        statRows.add(new BluetoothDeviceInfo(totalDropsTitle, totalDropsRow));
        String[] emptyRow4 = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow4));
        String[] emptyRow5 = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow5));

        // The words row takes the game cells from the screen's word counters and the saved cells
        // from two stored ints.
        String wordsTitle = Game.appContext.getString(R.string.stats_words);
        String[] wordsRow = {
                "" + (screen != null ? screen.userWordsCount : 0),
                "" + (screen != null ? screen.aiWordsCount : 0),
                PrefFormat.appendInt(Game.preferences, "stat_all_user_words_count", 0, new StringBuilder("")),
                PrefFormat.appendInt(Game.preferences, "stat_all_ai_words_count", 0, new StringBuilder(""))};
        statRows.add(new BluetoothDeviceInfo(wordsTitle, wordsRow));
        String[] emptyRow6 = {"", "", "", ""};
        statRows.add(new BluetoothDeviceInfo("", emptyRow6));

        String bagChangesTitle = Game.appContext.getString(R.string.stats_bag_changes);
        // The game cells come from exchanges for the user and chipStats[1] for the AI.
        String[] bagChangesRow = {
                "" + (screen != null ? screen.exchanges : 0),
                "" + (screen != null ? screen.chipStats[1] : 0),
                PrefFormat.appendInt(Game.preferences, "stat_all_bag_changes_user", 0, new StringBuilder("")),
                PrefFormat.appendInt(Game.preferences, "stat_all_bag_changes_ai", 0, new StringBuilder(""))};
        statRows.add(new BluetoothDeviceInfo(bagChangesTitle, bagChangesRow));
        // replaceItems receives the same list that the adapter was built with.
        adapter.replaceItems(statRows);
        Resources resources = this.activity.getResources();
        String caption = resources.getString(R.string.stats_caption);
        String okText = resources.getString(R.string.ok);
        // Shows the table as the dialog's view on this.activity, with the stats caption and the ok
        // label.
        DialogHelper.showDialog(this.activity, null, inflatedView, null, caption, null, okText, null, null, true);
    }
}
