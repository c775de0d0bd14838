/*
 * Supplies configuration values from a JSON object that is fetched from a series of servers as
 * base64 text wrapping gzip data, kept in config.json in the app's data directory, and backed by
 * Firebase Remote Config for any key the JSON cannot supply. The constructor loads the cached
 * copy. fetchConfig tries the servers through postToServers, decodes and parses the answer, then
 * writes the raw text to the cache. When anything fails, it falls back to the cached copy, first
 * decoded and then as plain JSON. The getters read config first and Firebase second.
 */
package app.ui2;

import android.text.TextUtils;

import app.log.Base64Codec;
import app.log.DebugLog;
import ui.Disposables;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class RemoteConfigStore {
    /**
     * Null until a cache load or fetch succeeds; a failed load keeps the previous object.
     */
    public JSONObject config;
    public final FirebaseRemoteConfig remoteConfig;
    public RemoteConfigStore() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            // A missing, blank or unreadable cache leaves config unset, and any decode or parse
            // error is logged and also leaves it unset, so the getters then answer from Firebase.
            String cachedConfig = readCachedConfig();
            if ((cachedConfig != null)) {
                byte[] encoded1 = cachedConfig.getBytes();
                String decoded = Dictionary.gunzipToString("UTF-8", Base64Codec.decodeBytes(encoded1, encoded1.length));
                config = new JSONObject(decoded);
            }
        } catch (Exception exception) {
            DebugLog.logInfoTagged("CYVIZA", exception.getLocalizedMessage());
        }
    }

    public static String gunzipToString(String encoding, byte[] gzipData) throws IOException {
        // Returns null for inputs of four bytes or fewer; otherwise it inflates in 2048-byte reads
        // until read returns -1, then decodes with the given charset name and trims the result.
        if (gzipData.length > 4) {
            // The gzip stream starts after four leading bytes
            GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(gzipData, 4, gzipData.length - 4));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int length = 0;
            while (length != -1) {
                byte[] buffer = new byte[2048];
                length = stream.read(buffer);
                if (length != -1) {
                    out.write(buffer, 0, length);
                }
            }
            stream.close();
            out.close();
            return out.toString(encoding).trim();
        }
        return null;
    }

    // Tries the servers one after another until one answers with a non-HTML body
    public static String postToServers(String[] keys, String[] values, String[] serverUrls, int index) {
        // Ends the recursion with null once every address has been tried.
        if ((index >= serverUrls.length)) {
            return null;
        }
        Disposables disposables = Game.disposables;
        // keys and values must be parallel arrays with at least one entry, since values is indexed
        // by keys' positions and element 0 of each is logged.
        DebugLog.logInfoTagged("CYVIZA", "p: " + keys[0] + ":" + values[0]);
        HttpUrl.Builder builder = HttpUrl.parse(serverUrls[index]).newBuilder();
        String text = "";
        for (int i = 0; i < keys.length; ++i) {
            builder.addQueryParameter(keys[i], values[i]);
            // text collects key=value pairs for logging and leaves out the pass parameter.
            if (!"pass".equalsIgnoreCase(keys[i])) {
                text = android.support.v4.media.SharedSteps.appendTexts(androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(text).append(keys[i]).append("="), values[i], ", ");
            }
        }
        String url = builder.build().toString();
        // The password is left out of the address that goes to the logs
        String loggedUrl = builder.removeAllQueryParameters("pass").build().toString();
        // url was built before pass was removed from the builder, so the request itself still
        // carries it.
        Request request = new Request.Builder().url(url).build();
        DebugLog.logDebugIfEnabled(text);
        try {
            // A new client is built for each attempt, with a 10-second connect timeout and no
            // automatic retry, so each address gets one connection attempt before the next is
            // tried.
            Response response = new OkHttpClient.Builder()
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                    .newCall(request).execute();
            // Unsuccessful responses are closed and the next address is tried.
            if (!response.isSuccessful()) {
                response.close();
                return postToServers(keys, values, serverUrls, index + 1);
            }
            String body = response.body().string();
            DebugLog.logDebugIfEnabled(loggedUrl + ",  " + text);
            // A body containing html>, <body>, </div> or script> in any letter case is treated as
            // a web page instead of data, and the next address is tried.
            if (!body.toLowerCase().contains("html>") && !body.toLowerCase().contains("<body>") && !body.toLowerCase().contains("</div>") && !body.toLowerCase().contains("script>")) {
                DebugLog.logInfoTagged("CYVIZA", "p: done " + body.length() + ", " + body.substring(0, Math.min(body.length(), 5)));
                return body;
            }
            DebugLog.logInfoTagged("CYVIZA", "p: err content " + body.toLowerCase());
            return postToServers(keys, values, serverUrls, index + 1);
        } catch (UnknownHostException unknownHost) {
            Disposables disposables4 = Game.disposables;
            DebugLog.logInfoTagged("CYVIZA", "p: err UnknownHostException " + unknownHost.getLocalizedMessage());
            // An unknown host moves on to the next address.
            return postToServers(keys, values, serverUrls, index + 1);
        } catch (Exception exception) {
            DebugLog.logInfoTagged("CYVIZA", "p: err SocketException/SocketTimeoutException " + exception.getLocalizedMessage() + ", " + loggedUrl + ", surl[] " + serverUrls[index]);
            // Socket errors and timeouts move on; any other exception ends the whole chain with
            // null, skipping the remaining addresses.
            if (!(exception instanceof SocketException) && !(exception instanceof SocketTimeoutException)) {
                DebugLog.logWarning("postLocation exception: " + loggedUrl + ", surl[] " + serverUrls[index], exception);
                DebugLog.logInfoTagged("CYVIZA", "p: err Exception " + exception.getLocalizedMessage());
                DebugLog.logInfoTagged("CYVIZA", "p: null");
                return null;
            } else {
                return postToServers(keys, values, serverUrls, index + 1);
            }
        }
    }

    /**
     * Reads config.json in 32 KB chunks, decoding each chunk as UTF-8, and returns null when the
     * file is absent, holds only whitespace or cannot be read.
     */
    public static String readCachedConfig() {
        String configText = null;
        try {
            long startMs = System.currentTimeMillis();
            String path = Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "config.json";
            File file = new File(path);
            if (file.exists()) {
                InputStream in = new FileInputStream(path);
                StringBuilder sb = new StringBuilder();
                byte[] buf = new byte[32768];
                int read = 0;
                while ((read = in.read(buf)) >= 0) {
                    sb.append(new String(buf, 0, read, StandardCharsets.UTF_8.name()));
                }
                in.close();
                DebugLog.logDebug("CYVIZA", System.currentTimeMillis() - startMs + " read");
                configText = sb.toString();
                if (configText.trim().length() == 0) {
                    configText = null;
                }
            }
        } catch (Exception e) {
            DebugLog.logInfoTagged("CYVIZA", e.getLocalizedMessage());
        }
        return configText;
    }

    /**
     * Overwrites config.json with configText in the given charset, creating the directory and file
     * first when missing; an IOException, which includes an unknown charset name, is logged and
     * shown to the user through showMessage.
     */
    public static void writeCachedConfig(String configText, String charsetName) {
        try {
            File cacheDir = Dictionary.getDataDir(Game.instance);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File configFile = new File(cacheDir, "config.json");
            if (!configFile.exists()) {
                configFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(configFile, false);
            byte[] bytes = configText.getBytes(charsetName);
            out.write(bytes);
            out.flush();
            out.close();
        } catch (IOException e) {
            DebugLog.logInfoTagged("CYVIZA", e.getLocalizedMessage() + "\r\n" + TextUtils.join("\r\n", e.getStackTrace()));
            Game.instance.showMessage(101, Game.appContext.getString(R.string.error), Game.appContext.getString(R.string.noCacheDir));
        }
    }

    /**
     * Any exception from config, including a missing key or a config that is still null, falls
     * through to Firebase Remote Config.
     */
    public final boolean getBoolean(String key) {
        try {
            return config.getBoolean(key);
        } catch (Exception e) {
            return remoteConfig.getBoolean(key);
        }
    }

    public final String getString(String key) {
        try {
            return config.getString(key);
        } catch (Exception e) {
            return remoteConfig.getString(key);
        }
    }

    /**
     * fallback is returned only when the Firebase call itself throws, not when Firebase answers
     * for a key it does not know.
     */
    public final String getStringOr(String key, String fallback) {
        try {
            return config.getString(key);
        } catch (Exception e) {
            try {
                return remoteConfig.getString(key);
            } catch (Exception ex) {
                return fallback;
            }
        }
    }

    // Downloads the config, falling back to the cached copy when that fails
    public final void fetchConfig(com.google.firebase.inappmessaging.internal.w_2 callback) {
        // callback.c is passed true once config holds newly parsed data and false when neither the
        // servers nor the cache produced any.
        try {
            String[] paramKeys = new String[]{"action"};
            String[] paramValues = new String[]{"config"};
            // Six addresses are tried in order, the first taken from Dictionary.bonusUrl and the
            // fourth from Dictionary.configFileUrl.
            String response = postToServers(paramKeys, paramValues, new String[]{Dictionary.bonusUrl, "https://alpha.example/bonus.aspx?", "https://beta.example/bonus.aspx?", Dictionary.configFileUrl, "https://gamma.example/bonus.aspx?", "http://delta.example/pshop/config.json.64?"}, 0);
            if (response == null) {
                callback.c(false);
                return;
            }
            byte[] encoded1 = response.getBytes();
            byte[] encoded = Base64Codec.decodeBytes(encoded1, encoded1.length);
            Charset charset = StandardCharsets.UTF_8;
            String decoded = gunzipToString(charset.name(), encoded);
            // Parsing happens before the cache is written, so a response that fails to decode or
            // parse is never stored and goes straight to the fallback.
            config = new JSONObject(decoded);
            // The base64 text is cached as received, the form the constructor decodes.
            writeCachedConfig(response, charset.name());
            callback.c(true);
        } catch (Exception fetchException) {
            Disposables disposables = Game.disposables;
            DebugLog.logErrorWithException("CYVIZA", fetchException.getLocalizedMessage(), fetchException);
            String cachedConfigText = null;
            try {
                cachedConfigText = readCachedConfig();
                if (!TextUtils.isEmpty(cachedConfigText)) {
                    // The cached copy is decoded with Base64Codec.decodeString and
                    // Dictionary.gunzipToString, not with the methods used for a fresh response.
                    String decoded = Dictionary.gunzipToString("UTF-8", Base64Codec.decodeString(cachedConfigText));
                    config = new JSONObject(decoded);
                    callback.c(true);
                    return;
                }
            } catch (Exception decompressException) {
                // The log shows the first 8 characters only when the cached text is longer than
                // 10, otherwise the word empty.
                String previewLabel = (cachedConfigText != null && cachedConfigText.length() > 10) ? cachedConfigText.substring(0, 8) : "empty";
                DebugLog.logErrorWithException("CYVIZA", decompressException.getLocalizedMessage() + ", " + previewLabel, decompressException);
                try {
                    // As a last resort, the cached text is parsed as plain, unencoded JSON.
                    config = new JSONObject(cachedConfigText);
                    callback.c(true);
                    return;
                } catch (Exception parseException) {
                    DebugLog.logErrorWithException("CYVIZA", decompressException.getLocalizedMessage(), parseException);
                }
            }
            // Reached when the cache is empty or every fallback failed; config keeps whatever it
            // held before.
            callback.c(false);
        }
    }
}
