/*
 * Four distinct stateless instances; with no equals override, they are told apart only by
 * identity.
 */
package app.spay;

public final class SingletonSet extends SpayUtils {
    public static final SingletonSet FIRST = new SingletonSet();
    public static final SingletonSet SECOND = new SingletonSet();
    public static final SingletonSet THIRD = new SingletonSet();
    public static final SingletonSet FOURTH = new SingletonSet();
}
