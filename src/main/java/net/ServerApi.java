package net;

import app.ui2.Dictionary;

/**
 * Requests to the game server for the league screens: the names and values go as the request's
 * parameters; the answer is the reply's text, empty when the server could not be reached.
 */
public final class ServerApi {
    private ServerApi() {
    }

    public static String request(String[] names, String[] values) {
        String reply = Dictionary.httpRequest(names, values, Dictionary.httpServerUrl, 5000, 0);
        return reply == null ? "" : reply;
    }
}
