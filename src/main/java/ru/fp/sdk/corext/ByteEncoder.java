/*
 * Turns byte arrays into text, two characters per byte, using a character table built once when
 * the class loads.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

public abstract class ByteEncoder {

    public static final char[] HEX;

    static {
        // Decoded from the byte table, skipping the given step after every taken byte
        byte[] bytes = {48, 19, -122, 49, -84, 61, 50, -100, -64, -9, 51, 43, 106, -71, 52, 99, 65, -92, 53, -57, -16, 54,
                43, -70, 15, 55, 58, -19, -103, 56, 99, -5, 13, 122, 57, -70, 26, -115, 97, 70, 81, 63, 98, 84, 127, 60,
                99, -15, 106, 100, 25, -53, 27, 101, -60, -24, -117, -120, 102, -65, 28, 105};
        List steps = zj.a_2.T(new Integer[]{2, 2, 3, 3, 3, 2, 3, 3, 4, 3, 3, 3, 2, 3, 4, 3});
        ArrayList decoded = new ArrayList<>();
        int pos = 0;
        int stepIndex = 0;
        // The position is replaced by the call's return value and then moved forward by the next
        // step; once the step list runs out, it moves only through that return value.
        while (pos < 62) {
            pos = com.bytedance.sdk.component.utils.a_2.c(bytes[pos], decoded, pos, 1);
            if (stepIndex < steps.size()) {
                pos += ((Number) steps.get(stepIndex)).intValue();
                stepIndex++;
            }
        }
        HEX = new String(kj.u_2.p1(decoded), nm.a_2.a).toCharArray();
    }

    /**
     * Each byte is split into its high and low four bits, which index HEX, so HEX must hold at
     * least 16 chars; for example 0x3A gives HEX[3] then HEX[10], and an empty array gives an
     * empty string.
     */
    public static final String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            byte b = bytes[i];
            // Masking with 15 after the arithmetic shift drops the sign extension, so a negative
            // byte such as -1 still indexes HEX[15] and never a negative slot.
            stringBuilder.append(ByteEncoder.HEX[b >> 4 & 15]);
            stringBuilder.append(ByteEncoder.HEX[b & 15]);
            i += 1;
        }
        return stringBuilder.toString();
    }
}
