/*
 * Sends command requests to the game server and returns the reply text. request and CometTask
 * build a path "/mcomet.ashx?cmd=…&login=…" plus the query from buildQuery. execute either fetches
 * that path over HTTP from Dictionary.wwwDomain or, when GameSettings.vibroOnStart is set, turns
 * the query parameters into JSON and sends them through the game's server client. The public
 * static fields show the latest connection and whether a reply is being read, and they are shared
 * by every caller.
 */
package app.log;

import android.net.Uri;
import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import org.json.JSONObject;

public abstract class CometClient {
    public static HttpURLConnection connection;
    /**
     * Only set when execute is called with persistent=true, and it then points at the same object
     * as connection.
     */
    public static HttpURLConnection persistentConnection;
    public static boolean reading;
    public static boolean pending;
    public static final Vector<CometListener> listeners = new Vector<>();

    /**
     * Returns the pairs joined with "&" and prefixed with one "&" so they can follow an existing
     * parameter: names {"a","b"} with values {"1","2"} give "&a=1&b=2". Either array null or empty
     * gives "". values must be at least as long as names, and extra values are ignored. Names and
     * values are inserted as given, without encoding.
     */
    public static String buildQuery(String[] names, String[] values) {
        String query = "";
        if (names != null && names.length != 0 && values != null && values.length != 0) {
            for (int i = 0; i < names.length; i++) {
                query += names[i] + "=" + values[i] + (i < names.length - 1 ? "&" : "");
            }
            return query.length() != 0 ? "&" + query : "";
        } else {
            return "";
        }
    }

    public static String execute(String cmdLine, boolean persistent) {
        String lines = "";
        HttpURLConnection httpConnection = null;
        Reader isr = null;
        try {
            DebugLog.debug("Comet call: " + cmdLine);
            URL url = new URL(Dictionary.wwwDomain + cmdLine + "&lang=" + Game.getLanguage());
            if (!GameSettings.vibroOnStart) {
                connection = (HttpURLConnection) url.openConnection();
                httpConnection = connection;
                connection.setRequestProperty("Connection", "close");
                if (persistent) {
                    persistentConnection = connection;
                }
                connection.setDoInput(true);
                connection.setDoOutput(true);
                // A read timeout of 0 waits indefinitely for data, so only the connect step is
                // limited, to 3000 ms.
                connection.setReadTimeout(0);
                connection.setConnectTimeout(3000);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                InputStream response = connection.getInputStream();
                isr = new InputStreamReader(response);
                StringBuilder jsonBuilder = new StringBuilder();
                try {
                    char[] rawBuffer = new char[256];
                    int numRead = 0;
                    // Each chunk is appended and lines is rebuilt, so an exception mid-read still
                    // leaves the text received so far to be returned.
                    while ((numRead = isr.read(rawBuffer)) != -1) {
                        // reading turns true once a chunk arrives with nothing more buffered, that
                        // is while waiting on the network, and is reset after the stream ends or
                        // fails.
                        if (!isr.ready()) {
                            reading = true;
                            jsonBuilder.append(rawBuffer, 0, numRead);
                        } else {
                            jsonBuilder.append(rawBuffer, 0, numRead);
                        }
                        lines = jsonBuilder.toString();
                    }
                    reading = false;
                } catch (Exception ext) {
                    reading = false;
                    DebugLog.logErrorWithException("CYVIZA", "Comet connection error: " + ext.getLocalizedMessage(), ext);
                }
            } else {
                // Sends the query parameters as JSON through the game's own transport instead of HTTP.
                String body = url.toString();
                Uri notationsUri = Uri.parse(body);
                JSONObject json = new JSONObject();
                for (String key : notationsUri.getQueryParameterNames()) {
                    json.put(key, notationsUri.getQueryParameter(key));
                }
                // Put after the loop, so it replaces any lang value taken from the URL.
                json.put("lang", Game.getLanguage());
                json.put("v", Game.version);
                json.put("login", Game.getLogin(""));
                // This return skips the answer logging below; the finally block still runs but has
                // nothing to close on this path.
                return Game.getServerClient().sendWithRetry(0, 0, json.toString(), "0020");
            }
        } catch (Exception ext) {
            reading = false;
            DebugLog.logErrorWithException("CYVIZA", "Comet call error: " + ext.getLocalizedMessage(), ext);
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception ignored) {
                }
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        // On an HTTP failure lines stays "" or holds a partial reply. Answers over 20 characters
        // are logged as their first 19, so a 25-character reply logs 19 and a 20-character one
        // logs whole.
        String printedAnswer = "null";
        if (!TextUtils.isEmpty(lines)) {
            printedAnswer = lines.length() > 20 ? lines.substring(0, 19) : lines;
        }
        DebugLog.debug("Comet answer: " + printedAnswer);
        return lines;
    }

    public static String request(String cmdLine, String[] names, String[] values, String login) {
        String query = buildQuery(names, values);
        String request = "/mcomet.ashx?cmd=" + cmdLine + "&login=" + login + query;
        return execute(request, false);
    }

   /**
    * Duplicates by equals are ignored, so each listener is added at most once.
    */
   public static void addListener(CometListener l) {
      Vector<CometListener> vector = listeners;
       if (vector.contains(l)) {
        return;
      }
      vector.add(l);
  }
}
