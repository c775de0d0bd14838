/*
 * Four field-less SpayUtils constants. Code distinguishes them by which of the shared instances it
 * refers to.
 */
package app.spay;

public final class SimpleStateVariant extends SpayUtils {

    public static final SimpleStateVariant INSTANCE_A = new SimpleStateVariant();
    public static final SimpleStateVariant INSTANCE_B = new SimpleStateVariant();
    public static final SimpleStateVariant INSTANCE_C = new SimpleStateVariant();
    public static final SimpleStateVariant INSTANCE_D = new SimpleStateVariant();
}
