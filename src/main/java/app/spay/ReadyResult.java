/*
 * BaseResult singleton with no state or members of its own, reached through INSTANCE.
 */
package app.spay;

public final class ReadyResult extends BaseResult {
    public static final ReadyResult INSTANCE = new ReadyResult();
}
