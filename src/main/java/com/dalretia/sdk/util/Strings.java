/*
 * Small text helpers: one reads a whole stream into a string, the other tests for an empty string.
 */
package com.dalretia.sdk.util;

import java.io.IOException;
import java.io.InputStream;

public class Strings {
    public static String fromStream(InputStream in) throws IOException {
        StringBuffer out = new StringBuffer();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) != -1;) {
            out.append(new String(b, 0, n));
        }
        in.close();
        return out.toString();
    }
    
    public static boolean isEmpty(String s) {
        // Returns true only for a non-null string of length zero, so null gives false.
        return s != null && s.length() == 0;
    }
}
