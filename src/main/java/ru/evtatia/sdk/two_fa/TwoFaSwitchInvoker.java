/*
 * Pairs an untyped target with a kind. On invoke it casts the target to EntryPointActivity for
 * kinds 0 and 1, or to NavHostController for any other kind, and returns the chosen helper's
 * result.
 */
package ru.evtatia.sdk.two_fa;

import androidx.navigation.NavHostController;

import xj.Function0;

// Dispatches to one of several lambdas, selected by kind.
public final class TwoFaSwitchInvoker implements Function0 {
   public final int kind;
   /**
    * Its runtime type must match the kind, since a mismatch surfaces only as a ClassCastException
    * inside invoke, not at construction.
    */
   public final Object target;

   public TwoFaSwitchInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = EntryPointActivity$onCreate$1$1.invokeWithActivity((EntryPointActivity)this.target);
            break;
         case 1:
            result = EntryPointActivity.twoFaFlowComponent_delegate$lambda$4((EntryPointActivity)this.target);
            break;
         default:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$7.navigateBack((NavHostController)this.target);
      }

      return result;
   }
}
