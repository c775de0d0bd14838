/*
 * A stateless BaseHandler variant, shared through the single INSTANCE.
 */
package app.spay;

public final class NoOpHandler extends BaseHandler {

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
