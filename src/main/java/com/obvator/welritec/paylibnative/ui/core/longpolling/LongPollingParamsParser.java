/*
 * Turns a comma-separated string of three numbers into LongPollingParams. It returns null for null
 * input, for a wrong number of parts, or for any part that does not parse as a number.
 */
package com.obvator.welritec.paylibnative.ui.core.longpolling;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class LongPollingParamsParser {
    public static final LongPollingParams parse(String longPollingParamsString) {
        List longPollingParamsList = null;
        if (longPollingParamsString == null) {
            return null;
        }

        // The whole string is trimmed and then split at every comma. For example, " 5, 10 ,3 "
        // gives three parts that parse to (5, 10, 3), while "5,10" fails the count check and
        // "5,,3" fails in the parse.
        List parts = StringsKt.split(StringsKt.trim((CharSequence) longPollingParamsString).toString(),  new String[]{","}, false, 0);
        if(parts.size() == 3) {
            longPollingParamsList = parts;
        }

        if (longPollingParamsList == null) {
            return null;
        }

        try {
            return new LongPollingParams(Long.parseLong(StringsKt.trim((CharSequence) (String) longPollingParamsList.get(0)).toString()), Long.parseLong(StringsKt.trim((CharSequence) (String) longPollingParamsList.get(1)).toString()), Integer.parseInt(StringsKt.trim((CharSequence) (String) longPollingParamsList.get(2)).toString()));
        }
        catch(NumberFormatException e) {
            return null;
        }
    }
}
