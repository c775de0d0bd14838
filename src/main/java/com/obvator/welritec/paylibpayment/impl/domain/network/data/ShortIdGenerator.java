/*
 * Makes short identifiers by removing every '-' from a generated string and keeping at most the
 * first i characters.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import kotlin.text.StringsKt;

public final class ShortIdGenerator {
    public static final ShortIdGenerator INSTANCE = new ShortIdGenerator();

    public final String generateShortId(int i) {
        String uuid = androidx.datastore.preferences.protobuf.a_2.e();
        StringBuilder sb2 = new StringBuilder();
        int length = uuid.length();
        int i2 = 0;
        while (i2 < length) {
            char charAt = uuid.charAt(i2);
            i2++;
            if (charAt != '-') {
                sb2.append(charAt);
            }
        }
        String sb3 = sb2.toString();
        // take returns the whole string when i exceeds its length, and throws for a negative i.
        return StringsKt.take(sb3, i);
    }
}
