/*
 * Uploads game statistics to Dictionary.apiUrl in two requests. The first sends the four counters
 * passed to the constructor, along with the login and version code. The second sends a text report
 * built from stored preference counters, compressed and Base64-encoded.
 */
package app.ui2;

import android.support.v4.media.SharedSteps;

import com.obnevo.cyviza.Game;

import java.io.IOException;

import app.log.Base64Codec;
import app.log.DebugLog;

public final class StatsSendTask implements Runnable {
    public final int userScore;
    public final int cpuScore;
    public final int userWins;
    public final int cpuWins;

    public StatsSendTask(int userScore, int cpuScore, int userWins, int cpuWins) {
        this.userScore = userScore;
        this.cpuScore = cpuScore;
        this.userWins = userWins;
        this.cpuWins = cpuWins;
    }

    @Override
    public final void run() {
        // This request sits outside the try block, so the score upload happens even if building or
        // encoding the report fails later.
        Dictionary.httpRequest(new String[]{"e", "user", "cpu", "userwin", "cpuwin", "l", "v"}, new String[]{"cpu_5_results", androidx.compose.ui.layout.StringSteps.withSuffix(this.userScore, ""), androidx.compose.ui.layout.StringSteps.withSuffix(this.cpuScore, ""), androidx.compose.ui.layout.StringSteps.withSuffix(this.userWins, ""), androidx.compose.ui.layout.StringSteps.withSuffix(this.cpuWins, ""), Game.getLogin(""), SharedSteps.appendValueText(new StringBuilder(), Game.versionCode, "")}, Dictionary.apiUrl, 5000, 0);
        // Each startBuilder step takes the text so far plus the next label and then appends one
        // preference value and a CRLF. Missing keys give an empty string or 0 rather than leaving
        // the line out.
        String stats = SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder(SharedSteps.startBuilder("User: "
                + Game.preferences.getString("stat_all_letters_drop_user", "") + "\r\n", "CPU : ")
                .append(Game.preferences.getString("stat_all_letters_drop_ai", "")).append("\r\n\r\n").toString(), "U 7 Sogl: ")
                .append(Game.preferences.getInt("stat_all_drop_7_sogl_user", 0)).append("\r\n").toString(), "U 7 Glas: ")
                .append(Game.preferences.getInt("stat_all_drop_7_glas_user", 0)).append("\r\n").toString(), "A 7 Sogl: ")
                .append(Game.preferences.getInt("stat_all_drop_7_sogl_ai", 0)).append("\r\n").toString(), "A 7 Glas: ")
                .append(Game.preferences.getInt("stat_all_drop_7_glas_ai", 0)).append("\r\n").toString(), "A 7 Sogl: ")
                .append(Game.preferences.getInt("stat_all_drop_7_sogl_ai", 0)).append("\r\n").toString(), "A 7 Glas: ")
                .append(Game.preferences.getInt("stat_all_drop_7_glas_ai", 0)).append("\r\n").toString(), "U Total Drops: ")
                .append(Game.preferences.getInt("stat_all_drop_7_total_user", 0)).append("\r\n").toString(), "A Total Drops: ")
                .append(Game.preferences.getInt("stat_all_drop_7_total_ai", 0)).append("\r\n").toString();
        try {
            // The report is encoded as windows-1251 before Dictionary.gzipWithLength. An
            // IOException in this block is logged and the report is dropped, while the score
            // request has already been sent.
            String encoded = Base64Codec.encode(Dictionary.gzipWithLength(stats, "windows-1251"));
            Dictionary.httpRequest(new String[]{"e", "l", "v", "text"}, new String[]{"letters_results", Game.getLogin(""), "" + Game.versionCode, encoded}, Dictionary.apiUrl, 5000, 0);
        } catch (IOException e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }
}
