package com.obvator.welritec.paylibdomain.impl.deeplink;

import java.util.List;

public final class TextJoiner {

    /**
     * Joining rules, including empty lists, are those of TextUtils.join.
     */
    public static String joinWithSeparator(StringBuilder sb, List parts, char separator) {
        return sb.append(android.text.TextUtils.join(String.valueOf(separator), parts)).toString();
    }

}
