/*
 * Single shared BackAction navigation command, reached through INSTANCE; it carries no data.
 */
package app.spay;

public final class BackAction extends NavigationCommand {
    public static final BackAction INSTANCE = new BackAction();
}
