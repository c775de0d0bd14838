/*
 * SpayUtils2 subclass with no members, shared through INSTANCE.
 */
package app.spay;

public final class NoOpHelper extends SpayUtils2 {
    public static final NoOpHelper INSTANCE = new NoOpHelper();
}
