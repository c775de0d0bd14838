package com.obvator.welritec.paylibdomain.impl.deeplink;

import androidx.compose.foundation.text.modifiers.StringBuilderHelper;
import java.util.List;

public final class TextJoiner {

    /**
     * Joining rules, including empty lists, are those of StringBuilderHelper.join.
     */
    public static String joinWithSeparator(StringBuilder sb, List parts, char separator) {
        return StringBuilderHelper.join(sb, parts, separator);
    }

}
