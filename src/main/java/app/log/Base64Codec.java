package app.log;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 with the standard alphabet and padding, written without line breaks. Decoding skips line
 * breaks and other characters outside the alphabet, so wrapped server answers decode too.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return decode(text.getBytes(StandardCharsets.US_ASCII), text.length());
    }

    public static byte[] decode(byte[] text, int length) {
        byte[] input = length == text.length ? text : java.util.Arrays.copyOf(text, length);
        return Base64.getMimeDecoder().decode(input);
    }

    public static byte[] decodeBytes(byte[] text, int length) {
        return decode(text, length);
    }

    public static byte[] decodeString(String text) {
        return decode(text);
    }
}
