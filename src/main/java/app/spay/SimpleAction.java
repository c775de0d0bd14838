/*
 * Two distinct SdkMarker2 constants, INSTANCE_A and INSTANCE_B.
 */
package app.spay;

public final class SimpleAction implements SdkMarker2 {
    public static final SimpleAction INSTANCE_A = new SimpleAction();
    public static final SimpleAction INSTANCE_B = new SimpleAction();
}
