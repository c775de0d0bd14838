/*
 * Calls ByteDecoder2.decode once on an empty array when the class is initialized.
 */
package app.device;

public final class KeyInitializer {

    static {
        ByteDecoder2.decode(new byte[]{});
    }
}
