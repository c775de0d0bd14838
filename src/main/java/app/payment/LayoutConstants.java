/*
 * Holds a zero integer constant; loading the class also evaluates fixed zero-by-zero Compose
 * Constraints.
 */
package app.payment;

import androidx.compose.ui.unit.Constraints;

public abstract class LayoutConstants {
   public static final int ZERO;


   static {
      ZERO = 0;
      Constraints.Companion.fixed_JhjzzOo(0, 0);
   }
}
