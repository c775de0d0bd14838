/*
 * Computes uppercase hexadecimal MD5 digests of UTF-8 strings with one MessageDigest that is
 * created at class load and shared.
 */
package crypto;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {
    public static final MessageDigest md5Digest;

    static {
        MessageDigest mdInst;

        try {
            mdInst = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException ignored) {
            // When MD5 is unavailable, md5Digest stays null and md5Hex returns an empty string for
            // every input.
            mdInst = null;
        }

        md5Digest = mdInst;
    }

    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String md5Hex(String key) {
        MessageDigest digest = md5Digest;

        if (digest == null || TextUtils.isEmpty(key))
            return "";

        byte[] sign;
        final byte[] data = key.getBytes(Charset.forName("UTF-8"));

        // A MessageDigest instance is not thread-safe, so calls on the shared one are serialized
        // on the class lock.
        synchronized (HashUtils.class) {
            sign = digest.digest(data);
        }

        if (sign == null || sign.length == 0)
            return null;

        int idxResult = 0;
        // Each byte gives two characters, so a 16-byte MD5 digest becomes 32 characters.
        final char[] result = new char[sign.length << 1];

        for (byte signItem : sign) {
            // High nibble first: byte 0x3A becomes '3' then 'A'. Byte -1 (0xFF) becomes 'F','F',
            // because the masks drop the sign-extended bits.
            result[idxResult++] = hexDigits[(signItem & 0xf0) >> 4];
            result[idxResult++] = hexDigits[signItem & 0xf];
        }

        return new String(result);
    }
}
