/*
 * Stateless SpayUtils2 result, shared through one static instance.
 */
package app.spay;

public final class DefaultResult extends SpayUtils2 {
    public static final DefaultResult instance = new DefaultResult();
}
