/*
 * Keeps one long-lived TCP connection to a server and also runs one-off request/response
 * exchanges, each over its own socket. The host and port are shared statics that rotate through
 * Dictionary.servers. listen connects, sends a handshake and reads lines. It decodes each line
 * through decryptString, Base64 decode and gunzip, answers ping lines, and hands every line to
 * each CometListener. Outgoing payloads go the reverse way (gzip with length, Base64 encode,
 * encryptString, then a four-character code prefix). On failure, both paths call switchProxy, and
 * a successful connect or exchange stores the current host:port in preferences.
 */
package app.log;

import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;

import app.dispatch7.LaunchTask2;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class TcpClient {
    /**
     * Static, so every instance connects to the same host and port; setProxy and switchProxy
     * overwrite both.
     */
    public static String serverHost = "tcp-server.example";
    public static int serverPort = 2345;
    public Socket socket = null;
    public BufferedReader reader = null;
    public PrintWriter writer = null;
    public boolean connected = false;

    /**
     * Raw line before decoding, kept only for log output; it is cleared after each failure.
     */
    public String lastMessage;

    public Thread thread;

    /**
     * switchProxy increments before reading, so the first switch uses index 1; with three servers
     * the sequence is 1, 2, 0, 1 and so on.
     */
    public int proxyIndex = 0;

    /**
     * Starts at 0 until a connect sets it, which is why the catch in listen resets non-positive
     * values before counting down.
     */
    public int attemptsLeft;

    /**
     * Accepts only strings with exactly one colon, such as "host:8080". Null, a bare host or a
     * value with extra colons changes nothing. A non-numeric port still updates the host but
     * leaves the old port.
     */
    public static void setProxy(String ip) {
        if (ip != null) {
            String[] parts = ip.split(":");
            if (parts.length == 2) {
                serverHost = parts[0];
                try {
                    serverPort = Integer.parseInt(parts[1]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /**
     * Writes only when the value differs from the stored one, so repeated successes on the same
     * proxy don't rewrite preferences. It does nothing before preferences exist.
     */
    public static void saveActiveProxy() {
        String proxy = serverHost + ":" + serverPort;
        SharedPreferences sp = Game.preferences;
        if (sp == null) return;
        String previous = sp.getString("tcp_active_proxy", null);
        if (!proxy.equals(previous)) {
            Game.preferences.edit().putString("tcp_active_proxy", proxy).apply();
            DebugLog.logInfoTagged("CYVIZA", "TcpClient: сохранён активный прокси: " + proxy);
        }
    }

    /**
     * Reads until the connection fails. Unless vibroOnStart is off, each failure leads back to a
     * new connect, either in this loop or through a new thread.
     */
    public final void listen() {
        // Each pass of this outer loop is one connection attempt; the catch either continues it or
        // ends listen.
        while (true) {
        try {
            if( !GameSettings.vibroOnStart)
                return;
            DebugLog.logDebug("CYVIZA", "TcpClient: Connecting...");
            Thread.sleep(10);

            // The previous socket is closed before being replaced so a reconnect doesn't leave the
            // old connection open.
            if(socket != null && !socket.isClosed())
                socket.close();

            InetSocketAddress socketAddress = new InetSocketAddress(serverHost, serverPort);
            socket = new Socket();
            // Waits up to 15 seconds for the connect; a timeout or refusal goes to the catch like
            // any other failure.
            socket.connect(socketAddress, 15000);
            connected = true;

            writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

            DebugLog.logDebug("CYVIZA", "TcpClient: Connected");
            saveActiveProxy();
            // Each successful connect restores the full budget of 3000 consecutive failures.
            attemptsLeft = 3000;
            // всегда присылаем начальное приветствие
            sendHandshake(new String[]{"cmd"}, new String[]{"r"});

            String serverMessage;
            int waitCount = 0;
            // connected is public; if it is cleared elsewhere, this loop ends at the next line
            // read, and listen closes the socket and returns without reconnecting.
            while(connected) {
                serverMessage = reader.readLine();
                lastMessage = serverMessage;
                // readLine gives null at end of stream. Up to 10 consecutive nulls are tolerated,
                // 100 ms apart, and the 11th throws, which forces a reconnect through the catch.
                if(serverMessage == null) {
                    waitCount++;
                    Thread.sleep(100);
                    DebugLog.debug( "mServerMessage == null , Connected = " + socket.isConnected());
                    if(waitCount <= 10)
                        continue;

                    throw new Exception("mServerMessage == null");
                }
                waitCount = 0;

                // Undoes the send encoding in reverse order: decrypt, Base64 decode, then gunzip
                // as UTF-8.
                serverMessage = Dictionary.gunzipToString("UTF-8", Base64Codec.decode(Dictionary.decryptString(serverMessage)));
                DebugLog.debug("S: Received Message: '" + serverMessage + "'");
                // A ping is answered at once with "1" or "0" from Game.getPingFlag, encoded as
                // windows-1251 with prefix "0007". The ping line is still delivered to listeners
                // below.
                if(serverMessage != null && serverMessage.startsWith("ping,")) {
                    byte[] compressed = Dictionary.gzipWithLength(Game.getPingFlag() ? "1" : "0", "windows-1251");
                    sendMessage("0007" + Dictionary.encryptString(Base64Codec.encode(compressed)));
                }

                // Delivery iterates over a snapshot array, so listeners added or removed during
                // delivery don't change this pass.
                CometListener[] listenersCopy = CometClient.listeners.toArray(new CometListener[0]);
                for (CometListener listener : listenersCopy) {
                    listener.deliver(serverMessage);
                }
            }

            DebugLog.logDebug("CYVIZA", "Close TCP Listening: '" + lastMessage + "'");
            socket.close();
            return;

        } catch (Exception exception) {
            DebugLog.debug("Exception TcpClient : '" + lastMessage + ", " + exception.getLocalizedMessage() + ", " + exception.toString());
            connected = false;
            if(writer != null) {
                writer.flush();
                writer.close();
            }
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }
            }
            reader = null;
            writer = null;
            lastMessage = null;

            if( !GameSettings.vibroOnStart) {
                return;
            }

            // With no server list, switchProxy returns false and the same host is retried.
            switchProxy();

            if(attemptsLeft <= 0)
                attemptsLeft = 3000;

            DebugLog.logInfoTagged("CYVIZA", "TcpClient: Error: " + exception.getLocalizedMessage() + ": Attempts left: " + attemptsLeft + ", next proxy: " + serverHost + ":" + serverPort);
            // Waits 1 to 3 seconds at random, plus 30 seconds when the game isn't running. For
            // example, a random 0.5 gives 2000 ms, or 32000 ms when not running.
            long delay = (long) (1000 + Math.random() * 2000 + (Game.isRunning() ? 0 : 30000));
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }

            // After a connect sets 3000, the 3000th consecutive failure reaches 0 and starts a new
            // thread instead of looping again.
            attemptsLeft--;
            if(attemptsLeft <= 0) {
                DebugLog.logErrorWithException("CYVIZA", exception.getMessage(), exception);
                DebugLog.logDebug("CYVIZA", "Restart TCP Client");
                Game.tcpClient.startThread();
                return;
            } else {
                continue;
            }
        }
        }
    }

    /**
     * A live previous thread is only interrupted, not waited for, before the new one starts.
     */
    public final void startThread() {
        DebugLog.logInfoTagged("CYVIZA", "Start TcpClient Thread, previous thread instance: " + thread);
        if( !GameSettings.vibroOnStart)
            return;

        if(thread != null && thread.isAlive()) {
            thread.interrupt();
        }

        thread = new Thread(new LaunchTask2(this, 22), "TcpClient Thread");
        thread.start();
    }

    /**
     * writer is read once into a local, so the listener nulling the field after a failure can't
     * break the check-then-use. PrintWriter reports no IO errors here, so true means only that a
     * writer existed.
     */
    public final boolean sendMessage(String message) {
        PrintWriter w = writer;
        if(w != null) {

            // ~~~~ outgoing message log
            DebugLog.logDebugIfEnabled("TCP Send Async: Thread: " + Thread.currentThread().getName()
                    + ", message = " + message);
            w.println(message);
            w.flush();
            return true;
        }
        return false;
    }

    /**
     * keys and vals are parallel arrays; if vals is shorter, the index error is caught and logged
     * and nothing is sent. The lang, v and login entries are added last, so they override any
     * caller keys with the same names.
     */
    public final void sendHandshake(String[] keys, String[] vals) {
        if( !GameSettings.vibroOnStart)
            return;
        try
        {
            JSONObject object = new JSONObject();
            for(int i = 0; i < keys.length; i++)
                object.put(keys[i], vals[i]);
            object.put("lang", Game.getLanguage());
            object.put("v", Game.version);
            object.put("login", Game.getLogin(""));
            byte[] compressed = Dictionary.gzipWithLength(object.toString(), "windows-1251");
            sendMessage("0030" + Dictionary.encryptString(Base64Codec.encode(compressed)));
        }
        catch(Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Each call opens its own socket, separate from the listener connection, writes one line and
     * waits up to 20 seconds for one reply line. With code "0060" the reply is returned raw. Any
     * other code gets the reply decoded like listener lines.
     */
    public final String sendWithRetry(int retry, int proxySwitches, String message, String code) {
        String result = null;
        Socket sendSocket = null;
        try {
            // ~~~~ outgoing message log
            DebugLog.logDebugIfEnabled("TCP Client Thread: "
                    + Thread.currentThread().getName()
                    + ", code="+code+", message=" + message);

            // замер времени запроса
            com.google.common.base.Preconditions.checkState(true, "This stopwatch is already running.");
            long startNanos = System.nanoTime();

            byte[] compressed = Dictionary.gzipWithLength(message, StandardCharsets.UTF_8.name());
            String data = Base64Codec.encode(compressed);
            String encrypted = Dictionary.encryptString(data);

            InetAddress address = InetAddress.getByName(serverHost);
            sendSocket = new Socket(address, serverPort);
            sendSocket.setSoTimeout(20000);
            BufferedReader br = new BufferedReader(new InputStreamReader(sendSocket.getInputStream()));
            PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(sendSocket.getOutputStream())), true);
            pw.println(code + encrypted);
            pw.flush();
            result = br.readLine();
            if(!"0060".equals(code)) {
                String decrypted = Dictionary.decryptString(result);
                byte[] _buffer = Base64Codec.decode(decrypted);
                result = Dictionary.gunzipToString("UTF-8", _buffer);
            }
            sendSocket.close();

            // Elapsed time covers encoding, connect, send, reply and decoding; only the first 50
            // characters of the message and the result are logged.
            long durationMs = (System.nanoTime() - startNanos) / 1_000_000L;
            String snippet = message.length() > 50 ? message.substring(0, 50) : message;
            String resultSnippet = result != null && result.length() > 50 ? result.substring(0, 50) : result;
            DebugLog.logInfoTagged("CYVIZA", "TcpClient Responce: took " + durationMs
                    + "ms, " + snippet + ",\n result: " + resultSnippet);
            saveActiveProxy();
        } catch(Exception e) {
            DebugLog.logInfoTagged("CYVIZA", "TcpClient: : "
                    + e.getLocalizedMessage() + ", retry: "
                    + retry + ", proxySwitches: " + proxySwitches + ", message: " + message);

            // Retries happen only while the game is running; otherwise the failure returns null.
            if (Game.isRunning()) {
                // Retries on the same proxy after a 1-second pause. Once retries are used up, the
                // request moves to the next proxy with one retry, up to servers.size() switches.
                // For example, request passes (0,0) with three servers: a failure switches and
                // calls (1,1), then (0,1), then (1,2), then (0,2), then (1,3), then (0,3), and
                // then gives up with null.
                if(retry > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                    }

                    result = sendWithRetry(retry - 1, proxySwitches, message, code);
                } else {
                    // попытки исчерпаны -> пробуем следующий прокси из списка серверов
                    int servers = (Dictionary.servers != null && !Dictionary.servers.isEmpty()) ? Dictionary.servers.size() : 0;
                    if (proxySwitches < servers && switchProxy()) {
                        DebugLog.logInfoTagged("CYVIZA", "TcpClient: retry на новом прокси " + serverHost + ":" + serverPort + " (switch " + (proxySwitches + 1) + "/" + servers + ")");
                        result = sendWithRetry(1, proxySwitches + 1, message, code);
                    } else {
                        // Все прокси исчерпаны — логируем подробную ошибку
                        DebugLog.logError("TcpClient: все прокси исчерпаны. Error: "
                                + e.getLocalizedMessage() + "\n" + Arrays.toString(e.getStackTrace()));
                    }
                }
            }
        } finally {
            // Closes the socket on every exit; after a success it was already closed, and closing
            // it again has no effect.
            if (sendSocket != null) {
                try {
                    sendSocket.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Synchronized because both the listener thread and request callers advance proxyIndex. It
     * returns false only when no server list is available.
     */
    public final synchronized boolean switchProxy() {
        if (Dictionary.servers == null || Dictionary.servers.isEmpty()) {
            return false;
        }
        proxyIndex = (proxyIndex + 1) % Dictionary.servers.size();
        String newProxy = (String) Dictionary.servers.get(proxyIndex);
        DebugLog.logInfoTagged("CYVIZA", "TcpClient: переключаемся на прокси [" + proxyIndex + "]: " + newProxy);
        setProxy(newProxy);
        return true;
    }

    /**
     * Builds the JSON from the parallel key/value arrays plus lang and v (no login, unlike the
     * handshake). It sends the request once per proxy with proxy switching and returns the decoded
     * reply, or null on skip, failure or JSON error.
     */
    public final String request(String code, String[] keys, String[] vals) {
        if( !GameSettings.vibroOnStart)
            return null;
        try
        {
            JSONObject object = new JSONObject();
            for(int i = 0; i < keys.length; i++)
                object.put(keys[i], vals[i]);
            object.put("lang", Game.getLanguage());
            object.put("v", Game.version);
            return sendWithRetry(0, 0, object.toString(), code);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
