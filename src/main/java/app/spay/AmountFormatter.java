/*
 * Holds two distinct shared instances of an otherwise empty SpayUtils2 subclass.
 */
package app.spay;

public final class AmountFormatter extends SpayUtils2 {

   public static final AmountFormatter INSTANCE_A = new AmountFormatter();
   public static final AmountFormatter INSTANCE_B = new AmountFormatter();

}
