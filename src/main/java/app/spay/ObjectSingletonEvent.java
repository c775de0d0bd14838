/*
 * Screen event that carries no data, exposed as the single shared INSTANCE.
 */
package app.spay;

public final class ObjectSingletonEvent extends ScreenEvent2 {
    public static final ObjectSingletonEvent INSTANCE = new ObjectSingletonEvent();
}
