/*
 * A stateless BaseResult with no members of its own, shared through INSTANCE.
 */
package app.spay;

public final class IdleResult extends BaseResult {
    public static final IdleResult INSTANCE = new IdleResult();
}
