package errors;

import java.io.IOException;

/**
 * The error answers of the messaging service: each is thrown as an IOException with its text.
 */
public final class ResponseErrors {
    private ResponseErrors() {
    }

    public static void fail(String error) throws IOException {
        throw new IOException(error);
    }
}
