package com.obvator.welritec.paylibdomain.api.deeplink.entity;

/**
 * Ends the toString() text of a view state: appends the last field's value and the closing char.
 */
public final class ViewStateFormatter {

    private ViewStateFormatter() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String append(StringBuilder sb, boolean value, char close) {
        return appendAndClose(sb, value, close);
    }
}
