package com.obvator.welritec.paylibpayment.impl.utls;

import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecToken;

public abstract class TokenMasker {
    /**
     * Masks the input token by keeping only the first 8 characters and the last 8 characters,
     * replacing the middle characters with an asterisk (*).
     *
     * @param  token  the WelritecToken to be masked
     * @return the masked token, or an empty string when the token is missing or not longer than 16 characters
     */
    public static final String maskToken(WelritecToken token) {
        int visibleCharCount = 8;
        String rawToken = token != null
                ? token.getRawToken()
                : null;
        // A null token, a null raw token and an empty raw token all return "" here, before any
        // length arithmetic.
        if (rawToken == null || rawToken.length() == 0) {
            return "";
        }

        // Boxed length; it is null only if getRawToken() now returns null, which sends the result
        // to "".
        Integer len = token != null
                ? (rawToken = token.getRawToken()) != null
                ? rawToken.length()
                : null
                : null;
        // The token must be longer than 16 characters. A 20-character token gives its first 8,
        // "*", and its last 8, which is 17 characters in total. A 16-character token gives "",
        // because its two visible halves would be the whole token.
        return len != null && len.intValue() > (visibleCharCount * 2)
                ? new StringBuilder().append(
                token != null
                        ? (rawToken = token.getRawToken())
                        != null
                        ? rawToken.substring(0, visibleCharCount)
                        : null
                        : null)
                .append("*").append(
                        token != null
                                ? (rawToken = token.getRawToken())
                                != null
                                ? rawToken.substring(
                                        len.intValue() - visibleCharCount,
                                        len.intValue())
                                : null
                                : null)
                .toString()
                : "";
    }
}
