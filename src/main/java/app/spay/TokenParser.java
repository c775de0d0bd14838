/*
 * Holds a token storage, an Analytics instance, an nm.n built from a fixed string, and lastToken,
 * which starts empty. It defines no methods.
 */
package app.spay;

public final class TokenParser {
    public String token;
    public final TokenStorage storage;
    public final Analytics store;
    public final nm.n regex;
    public String lastToken;

    public TokenParser(TokenStorage storage, Analytics store) {
        this.storage = storage;
        this.store = store;
        this.regex = new nm.n("X.*?=.*?(?=[,;])");
        this.lastToken = "";
    }
}
