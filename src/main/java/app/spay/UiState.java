/*
 * Seven fixed SpayUtils2 instances with no fields of their own, so each constant differs from the
 * others only by identity.
 */
package app.spay;

public final class UiState extends SpayUtils2 {
    public static final UiState LOADING = new UiState();
    public static final UiState EMPTY = new UiState();
    public static final UiState ERROR = new UiState();
    public static final UiState SUCCESS = new UiState();
    public static final UiState CONTENT = new UiState();
    public static final UiState HIDDEN = new UiState();
    public static final UiState DISABLED = new UiState();
}
