// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// its text table, which the stand-in reads as plain text.
package app.device;

public final class ByteDecoder2 {
    private ByteDecoder2() {
    }

    public static String decode(byte[] bytes) {
        return new String(bytes);
    }
}
