/*
 * Produces a short identifier by removing hyphens from a newly generated string and cutting the
 * result to the requested length.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import kotlin.text.StringsKt;

public final class ShortIdGenerator {
    public static final ShortIdGenerator INSTANCE = new ShortIdGenerator();

    public final String generateShortId(int size) {
        String uuid = androidx.datastore.preferences.protobuf.a_2.e();
        StringBuilder hexDigits = new StringBuilder();
        int length = uuid.length();
        int index = 0;
        while (index < length) {
            char ch = uuid.charAt(index);
            index++;
            if (ch != '-') {
                hexDigits.append(ch);
            }
        }
        // If size exceeds the stripped length, the whole string is returned; a negative size makes
        // take throw IllegalArgumentException.
        return StringsKt.take(hexDigits.toString(), size);
    }
}
