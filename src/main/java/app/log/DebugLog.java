/*
 * Writes log lines to Android's log and to a rotating file in the app's data directory. Every
 * public logging method formats the message with formatMessage and sends it to android.util.Log.
 * It then prefixes a wall-clock timestamp and hands the line to flushToFile, which queues lines in
 * buffer and writes them out in batches. lock serializes the queue, the file writes and the shared
 * SimpleDateFormat, which keeps mutable state between format calls. Error calls with a Throwable
 * also report to Firebase Crashlytics.
 */
package app.log;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obnevo.cyviza.Game;

import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

public abstract class DebugLog {
    public static final long startTime;
    /**
     * Updated by every formatMessage call, so the second time field measures the gap since the
     * previous logged message from any thread.
     */
    public static long lastTick;
    public static final Vector buffer;
    public static final SimpleDateFormat timestampFormat;
    public static final Object lock;

    static {
        startTime = SystemClock.elapsedRealtime();
        lastTick = SystemClock.elapsedRealtime();
        buffer = new Vector();
        timestampFormat = new SimpleDateFormat("'['dd-MM-yy HH:mm:ss.SSS']: '", Locale.getDefault());
        lock = new Object();
    }

    /**
     * Appends line to the buffer. Before that, if Game.appContext is set and either more than 300
     * lines are queued or force is true, the queued lines are written out and cleared. Line itself is
     * queued after the flush, so force=true does not write it yet.
     */
    public static void flushToFile(String line, boolean force) {
        synchronized (lock) {
            try {
                if (Game.appContext != null) {
                    Vector<String> vector = buffer;
                    // size() > 300 means a write happens once 301 lines are queued, so batches
                    // hold 301 lines unless force is set.
                    if (vector.size() > 300 || force) {
                        String string = "";
                        for (String queued : vector) {
                            string = string + queued + "\n";
                        }
                        // If the data directory is missing nothing is written, yet the queue is
                        // still cleared below, so those lines are dropped.
                        if (Dictionary.getDataDir(Game.appContext).exists()) {
                            File file = new File(Dictionary.getDataDir(Game.appContext), "data.log_01.64");
                            // While data.log_01.64 is at most 500000 bytes the batch is appended.
                            // Once it is larger it becomes data.log_02.64, replacing any older
                            // one, and the batch starts a fresh data.log_01.64, so this code uses
                            // only two log file names.
                            if (!file.exists() || file.length() <= 500000L) {
                                Dictionary.writeInternalFile(string, "data.log_01.64", true);
                            } else {
                                File file2 = new File(Dictionary.getDataDir(Game.appContext), "data.log_02.64");
                                if (file2.exists()) {
                                    file2.delete();
                                }
                                file.renameTo(file2);
                                Dictionary.writeInternalFile(string, "data.log_01.64", false);
                            }
                        }
                        vector.clear();
                    }
                }
               // This runs even while Game.appContext is null, so lines accumulate until a context
               // exists.
               buffer.add(line);
            } catch (Exception exception) {
               // An exception here also skips the add, so the current line is not queued.
               System.out.println(exception);
            }
        }
    }

    public static String formatMessage(String message) {
       // For 12345 ms since start this gives 12 s and 345 ms, printed as "[0012s:345ms]", and the
       // second pair does the same for the time since lastTick. %04d and %03d only pad, so values
       // above 9999 s still print in full.
       long sinceStart = SystemClock.elapsedRealtime() - startTime;
       int sinceStartSeconds = (int) (sinceStart / 1000);
      long sinceLastTick = SystemClock.elapsedRealtime() - lastTick;
      int sinceLastTickSeconds = (int) (sinceLastTick / 1000);
      lastTick = SystemClock.elapsedRealtime();
      StringBuilder sb = new StringBuilder();
    sb.append(String.format(Locale.getDefault(), "[%04ds:%03dms], [%02ds:%03dms]:  ", new Object[]{Integer.valueOf(sinceStartSeconds), Integer.valueOf((int) (sinceStart - sinceStartSeconds * 1000)), Integer.valueOf(sinceLastTickSeconds), Integer.valueOf((int) (sinceLastTick - sinceLastTickSeconds * 1000))}));
       sb.append(message);
       return sb.toString();
  }

    private static String timestamp() {
        synchronized (lock) {
            return timestampFormat.format(Calendar.getInstance().getTime());
        }
    }

   public static void debug(String message) {
        // Unless GameSettings.advancedLog is set, nothing is written to Log or to the file; when
        // it is, the tag is AV_CYVIZA.
        if (GameSettings.advancedLog) {
            logInfoTagged("AV_CYVIZA", message);
        }
    }

   public static void logDebug(String tag, String message) {
        String logMessage = formatMessage(message);
       Log.d(tag, logMessage);
      String timestampString = timestamp();
        flushToFile(timestampString + logMessage, false);
   }

    public static void logError(String message) {
       String logMessage = formatMessage(message);
       Log.e("CYVIZA", logMessage);
       String timestampString = timestamp();
      flushToFile(timestampString + logMessage, false);
  }

   /**
    * Only the message reaches the file. The stack trace goes to Log and, wrapped with the
    * formatted message as its text, to Crashlytics.
    */
   public static void logErrorWithException(String tag, String message, Throwable th) {
       String logMessage = formatMessage(message);
       Log.e(tag, logMessage, th);
        FirebaseCrashlytics.getInstance().recordException(new Throwable(logMessage, th));
       String timestampString = timestamp();
        flushToFile(timestampString + logMessage, false);
    }

    public static void logInfo(String message) {
       String logMessage = formatMessage(message);
       Log.i("CYVIZA", logMessage);
      String timestampString = timestamp();
      flushToFile(timestampString + logMessage, false);
  }

   public static void logDebugIfEnabled(String message) {
        // Logged only when Game.isDebug() or Game.verboseLog holds, under the CYVIZA tag.
        if (Game.isDebug() || Game.verboseLog) {
            logInfoTagged("CYVIZA", message);
        }
    }

  public static void logInfoTagged(String tag, String message) {
      String logMessage = formatMessage(message);
       Log.i(tag, logMessage);
       String timestampString = timestamp();
        flushToFile(timestampString + logMessage, false);
   }

   /**
    * Unlike logErrorWithException this does not report to Crashlytics, and the Throwable is passed
    * only to Log.w.
    */
   public static void logWarning(String message, Throwable th) {
       String logMessage = formatMessage(message);
       Log.w("CYVIZA", logMessage, th);
        String timestampString = timestamp();
        flushToFile(timestampString + logMessage, false);
   }

    // The names below are the forms other callers use for the same log calls.

    public static void info(String tag, String message) {
        logInfoTagged(tag, message);
    }

    public static void i(String tag, String message) {
        logInfoTagged(tag, message);
    }

    public static void logMessage(String tag, String message) {
        logInfoTagged(tag, message);
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }

    public static void error(String tag, String message, Throwable th) {
        logErrorWithException(tag, message, th);
    }

    public static void logError(String tag, String message, Throwable th) {
        logErrorWithException(tag, message, th);
    }

    public static void warn(String message, Throwable th) {
        logWarning(message, th);
    }

    public static void logFailure(String message, Throwable th) {
        logWarning(message, th);
    }

    /**
     * Same as error but with the fixed tag CYVIZA.
     */
    public static void exception(String message, Throwable th) {
        logErrorWithException("CYVIZA", message, th);
    }

    /**
     * Subject to the same Game.isDebug() and Game.verboseLog check as logDebugIfEnabled.
     */
    public static void logVerbose(String message) {
        logDebugIfEnabled(message);
    }
}
