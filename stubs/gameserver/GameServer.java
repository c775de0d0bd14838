// Stand-in for the game's server (it is not in the tree and is not rebuilt): one port on this
// machine speaks both ways the client reaches its server, and ServerState keeps the accounts,
// games, queue, ratings and league in memory.
// - HTTP GET: bonus.aspx (action=config: the server's own settings, pointing the client back at
//   this port, as Base64 of a 4-byte little-endian length plus gzip'd JSON; bonus codes),
//   cyviza.aspx (the API actions of line code 0010; e=wordlist as text) and mcomet.ashx (the
//   comet commands; cmd=l waits for the login's next push).
// - The line protocol of app.log.TcpClient: a 4-character code, then Base64 of AES/CBC (the key
//   and IV the caller gives, i.e. the client's own) of Base64 of the length+gzip body. 0030 makes
//   the connection the login's push channel (pushes and "ping," go out on it, 0007 is the ping's
//   reply), 0010 is an API call, 0020 a comet command, 0060 the word list (answered unencrypted).
// Start: java -cp <classes>:<android-all jar> gameserver.GameServer <port> <key text> [iv Base64] [assets dir]
package gameserver;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class GameServer implements Closeable {
    static final Charset CP1251 = Charset.forName("windows-1251");
    /** How often the push channels get a "ping,". */
    static final long PING_MS = 20000;

    public final ServerState state;
    private final ServerSocket socket;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    /** The 0030 connections, by login. */
    private final Map<String, PrintWriter> channels = new ConcurrentHashMap<>();
    /** The last 0007 answer per login ("1" or "0"). */
    public final Map<String, String> pingReplies = new ConcurrentHashMap<>();
    private volatile boolean closed;

    /** key: the cipher key's bytes; iv: the 16 IV bytes; assets: the folder of the word lists. */
    public GameServer(int port, byte[] key, byte[] iv, File assets) throws IOException {
        this.key = new SecretKeySpec(key, "AES");
        this.iv = new IvParameterSpec(iv);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        state = new ServerState(assets, this::push, "http://127.0.0.1:" + socket.getLocalPort());
        state.decrypt = this::decrypt;
        daemon(this::serve, "game-server");
        daemon(this::ping, "game-server-ping");
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** Whether the login's 0030 push channel is open. */
    public boolean hasChannel(String login) {
        return channels.containsKey(login);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: GameServer <port> <key text> [iv Base64] [assets dir]");
            return;
        }
        byte[] iv = args.length > 2 ? Base64.getDecoder().decode(args[2]) : new byte[16];
        File assets = new File(args.length > 3 ? args[3] : "src/main/assets");
        GameServer server = new GameServer(Integer.parseInt(args[0]), args[1].getBytes(CP1251), iv, assets);
        System.out.println("game server on " + server.state.baseUrl);
        Thread.currentThread().join();
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void serve() {
        while (!closed) {
            try {
                Socket s = socket.accept();
                daemon(() -> handle(s), "game-server-conn");
            } catch (IOException e) {
                if (!closed) e.printStackTrace();
            }
        }
    }

    private void ping() {
        while (!closed) {
            try {
                Thread.sleep(PING_MS);
            } catch (InterruptedException e) {
                return;
            }
            for (String login : channels.keySet()) push(login, "ping," + System.currentTimeMillis());
        }
    }

    private void handle(Socket s) {
        String channelLogin = null;
        PrintWriter out = null;
        try (Socket conn = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.ISO_8859_1));
            out = new PrintWriter(conn.getOutputStream(), true);
            String line = in.readLine();
            if (line != null && (line.startsWith("GET ") || line.startsWith("POST "))) {
                http(line, in, conn.getOutputStream());
                return;
            }
            for (; line != null; line = in.readLine()) {
                if (line.length() < 4) continue;
                String code = line.substring(0, 4);
                boolean cp = code.equals("0030") || code.equals("0007");
                String body = unwrap(line.substring(4), cp ? CP1251 : StandardCharsets.UTF_8);
                switch (code) {
                    case "0030": {
                        JSONObject json = new JSONObject(body);
                        channelLogin = json.optString("login");
                        if ("r".equals(json.optString("cmd")) && !channelLogin.isEmpty()) {
                            channels.put(channelLogin, out);
                            state.mailbox(channelLogin);
                            state.online(channelLogin, true);
                        }
                        continue;
                    }
                    case "0007":
                        if (channelLogin != null) pingReplies.put(channelLogin, body);
                        continue;
                    case "0010":
                        out.println(wrap(state.api(params(new JSONObject(body)))));
                        return;
                    case "0020":
                        out.println(wrap(state.comet(params(new JSONObject(body)))));
                        return;
                    case "0060": {
                        JSONObject json = new JSONObject(body);
                        out.println(state.wordList(json.optString("lang"), json.optString("crc")));
                        return;
                    }
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            if (!closed) System.err.println("game server: " + e);
        } finally {
            if (channelLogin != null && out != null && channels.remove(channelLogin, out))
                state.online(channelLogin, false);
        }
    }

    private void http(String requestLine, BufferedReader in, OutputStream out) throws IOException {
        while (true) {
            String header = in.readLine();
            if (header == null || header.isEmpty()) break;
        }
        String target = requestLine.split(" ")[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> p = new HashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                // '+' stays '+': the comet client sends Base64 values unescaped.
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                p.putIfAbsent(decode(name), decode(value));
            }
        }
        String body;
        int status = 200;
        if (path.endsWith("/bonus.aspx")) body = state.bonus(p);
        else if (path.endsWith("/mcomet.ashx")) body = state.comet(p);
        else if (path.endsWith("/cyviza.aspx")) body = "wordlist".equals(p.get("e")) ? state.wordList(p.get("lang"), p.get("crc")) : state.api(p);
        else {
            status = 404;
            body = "not found";
        }
        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> params(JSONObject json) {
        Map<String, String> p = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            p.put(k, json.optString(k));
        }
        return p;
    }

    /** Sends text to the login's channel; without one it waits in the login's comet mailbox. */
    void push(String login, String text) {
        PrintWriter w = login == null ? null : channels.get(login);
        if (w != null) {
            synchronized (w) {
                w.println(wrap(text));
                if (!w.checkError()) return;
            }
            channels.remove(login, w);
        }
        if (!text.startsWith("ping,")) state.mailbox(login).add(text);
    }

    /** The client's encrypt(Base64(gzipWithLength(text, UTF-8))). */
    String wrap(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key, iv);
            String inner = Base64.getEncoder().encodeToString(gzipWithLength(text == null ? "" : text, StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(c.doFinal(inner.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses the client's send pipeline: decrypt, Base64-decode, drop the length, gunzip. */
    String unwrap(String line, Charset charset) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] inner = c.doFinal(Base64.getMimeDecoder().decode(line));
        return gunzip(Base64.getMimeDecoder().decode(inner), charset);
    }

    /** The client's Dictionary.encryptString reversed: Base64, then AES/CBC; "" when it fails. */
    String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Four bytes of the text's length (little endian), then the gzip'd text. */
    static byte[] gzipWithLength(String text, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array());
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes(charset));
        }
        return out.toByteArray();
    }

    static String gunzip(byte[] data, Charset charset) throws IOException {
        if (data.length <= 4) return "";
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data, 4, data.length - 4))) {
            return new String(in.readAllBytes(), charset).trim();
        }
    }

    /** Base64 of gzipWithLength, as the client's gzipEncode and its JSON answers are built. */
    static String pack(String text, Charset charset) {
        try {
            return Base64.getEncoder().encodeToString(gzipWithLength(text, charset));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client's gzipEncode values (windows-1251); '+' read as ' ' by a query parser is put back. */
    static String unpack(String base64) {
        try {
            return base64 == null || base64.isEmpty() ? "" : gunzip(Base64.getMimeDecoder().decode(base64.replace(' ', '+')), CP1251);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        socket.close();
        for (PrintWriter w : channels.values()) w.close();
        channels.clear();
    }
}
