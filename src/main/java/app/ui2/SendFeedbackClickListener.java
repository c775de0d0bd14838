/*
 * Collects diagnostics and hands them to a share chooser when the preference is clicked. It
 * exports two preference stores, writes the current logcat dump into a zip, and attaches whichever
 * of five data files exist as FileProvider content URIs. The message body carries version details,
 * the debug log buffer and a text dump of the board. The settings screen is finished once the
 * chooser starts, and true marks the click as handled.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.preference.Preference;

import ai.solver.GameScreen;
import androidx.core.content.FileProvider;
import app.log.DebugLog;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class SendFeedbackClickListener implements Preference.OnPreferenceClickListener{
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String language = Game.lang;
        String playerName = "";
        try {
            // If the name lookup throws, the subject carries an empty name.
            playerName = Game.getDisplayName("без имени");
        } catch (Exception e) {
        }
        Utils.exportPreferences(Game.preferences, "pref");
        Utils.exportPreferences(Game.instance.getSharedPreferences("before_ai_turn", Context.MODE_PRIVATE), "pref2");
        try {
            // logcat -d prints the buffered log and exits, so readLine eventually returns null and
            // the loop ends.
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                    sb.append("\r\n");
                }
            } finally {
                bufferedReader.close();
                process.destroy();
            }
            String log = sb.toString();
            String logPath = Dictionary.getDataDir(Game.instance) + File.separator + "logcat.log";
            // The file is named logcat.log but holds a zip archive with a single logcat.log entry.
            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(logPath)));
            try {
                zipOutputStream.putNextEntry(new ZipEntry("logcat.log"));
                // getBytes uses the platform default charset.
                zipOutputStream.write(log.getBytes());
            } finally {
                zipOutputStream.close();
            }
        } catch (IOException e) {
        }
        // Each file is attached only if it exists at this point, so missing exports just shorten
        // the list; getUriForFile needs the authority and paths configured for the app's
        // FileProvider.
        ArrayList<Uri> arrayList = new ArrayList<>();
        File file = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "pref.zip.64");
        File file2 = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "pref2.zip.64");
        File file3 = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "data.log_01.64");
        File file4 = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "data.log_02.64");
        File file5 = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "logcat.log");
        if (file.exists()) {
            arrayList.add(FileProvider.getUriForFile(Game.instance, "com.obnevo.cyviza.fileprovider", file));
        }
        if (file2.exists()) {
            arrayList.add(FileProvider.getUriForFile(Game.instance, "com.obnevo.cyviza.fileprovider", file2));
        }
        if (file3.exists()) {
            arrayList.add(FileProvider.getUriForFile(Game.instance, "com.obnevo.cyviza.fileprovider", file3));
        }
        if (file4.exists()) {
            arrayList.add(FileProvider.getUriForFile(Game.instance, "com.obnevo.cyviza.fileprovider", file4));
        }
        if (file5.exists()) {
            arrayList.add(FileProvider.getUriForFile(Game.instance, "com.obnevo.cyviza.fileprovider", file5));
        }
        // Replaces the process-wide VM policy with one that enables no checks, before the share
        // intent is started.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        String report = "";
        // Each DebugLog buffer entry is passed with a CRLF to the text helpers to extend the
        // report, in buffer order.
        for (int i = 0; i < DebugLog.buffer.size(); i++) {
            report = android.support.v4.media.SharedSteps.appendTexts(androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(report), (String) DebugLog.buffer.get(i), "\r\n");
        }
        // Cells are read as board[x][y] with y in the outer loop, so each text line is one row y
        // listing x from 0 to 14, each cell passed with a comma. The board must be at least 15 by
        // 15.
        if (GameScreen.board != null) {
            String boardText = "\n\n";
            for (int y = 0; y < 15; y++) {
                for (int x = 0; x < 15; x++) {
                    boardText = androidx.recyclerview.widget.ConcatSteps.append(androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(boardText), ",", GameScreen.board[x][y]);
                }
                boardText = boardText.concat("\n");
            }
            report = report.concat(boardText);
        }
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Эрудит: от " + playerName);
        // The body starts with version code, version name, SDK level and login, followed by the
        // report.
        intent.putExtra("android.intent.extra.TEXT", "Version Code: " + Game.versionCode + ", Version name: " + Game.version + ", SDK: " + Build.VERSION.SDK_INT + ", Name: " + Game.getLogin("") + "\n" + report);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        Game.instance.startActivity(Intent.createChooser(intent, "Эрудит: от " + playerName));
        SettingsActivity.instance.finish();
        return true;
    }
}
