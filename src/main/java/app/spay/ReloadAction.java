/*
 * Single shared ReloadAction navigation command with no data, reached through INSTANCE.
 */
package app.spay;

public final class ReloadAction extends NavigationCommand {
    public static final ReloadAction INSTANCE = new ReloadAction();
}
