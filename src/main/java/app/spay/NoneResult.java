/*
 * Stateless BaseResult shared through INSTANCE; matching is by identity.
 */
package app.spay;

public final class NoneResult extends BaseResult {
    public static final NoneResult INSTANCE = new NoneResult();
}
