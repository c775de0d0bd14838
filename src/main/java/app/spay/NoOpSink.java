/*
 * A stateless BaseResult variant, shared through the single INSTANCE.
 */
package app.spay;

public final class NoOpSink extends BaseResult {

    public static final NoOpSink INSTANCE = new NoOpSink();
}
