/*
 * Holds only a kind. On invoke it casts its single argument to the type the selected TwoFaNavHost
 * helper expects and returns that helper's result. Kinds 0 and 1 configure a PopUpToBuilder, kinds
 * 2, 4, 5 and 9 take an Integer, and kinds 3, 6, 7, 8 and every other value take an
 * AnimatedContentTransitionScope.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import xj.Function1;

// Dispatches to one of several navigation and transition lambdas, selected by kind.
public final class NavTransitionFunction implements Function1 {
   /**
    * The only state; with no captured controller or action, two instances with the same kind
    * behave identically.
    */
   public final int kind;

   public NavTransitionFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch (this.kind) {
         case 0:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$1.configurePopUpTo((PopUpToBuilder)input);
            break;
         case 1:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$4.configurePopUpTo((PopUpToBuilder)input);
            break;
         case 2:
            // The Integer kinds (2, 4, 5 and 9) reject any other argument type at this cast with
            // ClassCastException, before the helper runs.
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$16((Integer)input);
            break;
         case 3:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$12((AnimatedContentTransitionScope)input);
            break;
         case 4:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$17((Integer)input);
            break;
         case 5:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$20((Integer)input);
            break;
         case 6:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$15((AnimatedContentTransitionScope)input);
            break;
         case 7:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$11((AnimatedContentTransitionScope)input);
            break;
         case 8:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$10((AnimatedContentTransitionScope)input);
            break;
         case 9:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$14((Integer)input);
            break;
         default:
            result = TwoFaNavHostKt.TwoFaNavHost$lambda$13((AnimatedContentTransitionScope)input);
      }

      return result;
   }
}
