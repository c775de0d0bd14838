/*
 * Binds a NavHostController into a one-argument Function1. On invoke it casts its argument and
 * passes it, with the controller, to one of four TwoFaNavHost helpers chosen by kind; kinds 0 and
 * 3 expect a NavOptionsBuilder, and kinds 1 and 2 a SessionType.
 */
package ru.evtatia.sdk.two_fa;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import ru.evtatia.sdk.two_fa.domain.SessionType;

import xj.Function1;

// Dispatches to one of several lambdas bound to the nav controller, selected by kind.
public final class NavHostFunction implements Function1 {
   public final int kind;
   public final NavHostController navController;

   public NavHostFunction(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch (this.kind) {
         case 0:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$1.configureNavOptions(this.navController, (NavOptionsBuilder)input);
            break;
         case 1:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$2.navigateToSession(this.navController, (SessionType)input);
            break;
         case 2:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$3.navigateToSession(this.navController, (SessionType)input);
            break;
         default:
            // Any kind besides 0, 1 and 2 ends here, so such callers must supply a
            // NavOptionsBuilder; any other input type fails at the cast with ClassCastException.
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$4.configureNavOptions(this.navController, (NavOptionsBuilder)input);
      }

      return result;
   }
}
