/*
 * The HTTP plumbing of the server stand-ins (spay.gateway, welritec.backend): a small HTTP server
 * on this machine that reads each request's JSON body and writes the JSON answer its subclass gives.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class LocalJsonServer implements Runnable {
    protected final Gson gson = new Gson();
    private final ServerSocket server;

    protected LocalJsonServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts answering; subclasses call it at the end of their constructor. */
    protected final void start(String threadName) {
        Thread thread = new Thread(this, threadName);
        thread.setDaemon(true);
        thread.start();
    }

    /** The base URL to set as the server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void close() throws IOException {
        server.close();
    }

    /** The answer to one request, under the server's lock: {status, JSON body or null}. */
    protected abstract Object[] answer(String method, String path, JsonObject request);

    @Override
    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                serve(socket);
            } catch (IOException e) {
                // closed or a broken client: go on with the next one
            }
        }
    }

    private void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        if (requestLine == null) return;
        String method = requestLine.split(" ")[0];
        String path = requestLine.split(" ")[1];
        int length = 0;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
        }
        char[] body = new char[length];
        int read = 0;
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n < 0) break;
            read += n;
        }
        JsonObject request = length > 0 ? gson.fromJson(new String(body, 0, read), JsonObject.class) : new JsonObject();
        Object[] answer;
        synchronized (this) {
            answer = answer(method, path, request == null ? new JsonObject() : request);
        }
        byte[] bytes = answer[1] == null ? new byte[0] : gson.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + answer[0] + " X\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }
}
