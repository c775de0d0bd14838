package app.ui2;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.log.Base64Codec;
import app.log.DebugLog;

import com.obnevo.cyviza.Game;

/**
 * Helpers of the feedback report.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Writes every entry of prefs as a "key=value" line into a zip, Base64 encoded, to
     * name + ".zip.64" in the game's data folder; a failure is only logged.
     */
    public static void exportPreferences(SharedPreferences prefs, String name) {
        try {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append("\r\n");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry(name + ".txt"));
            zip.write(sb.toString().getBytes("UTF-8"));
            zip.closeEntry();
            zip.close();
            FileOutputStream out = new FileOutputStream(new File(Dictionary.getDataDir(Game.instance), name + ".zip.64"));
            out.write(Base64Codec.encode(bytes.toByteArray()).getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }
}
