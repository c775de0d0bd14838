/*
 * Wraps one no-argument action as a Function0. On invoke it hands that action to one of four
 * TwoFaNavHost helper classes, choosing the helper and its primary or secondary entry by the kind
 * fixed at construction. It returns the helper's result unchanged.
 */
package ru.evtatia.sdk.two_fa;

import xj.Function0;

// Dispatches to one of several navigation callback lambdas, selected by kind.
public final class NavCallbackInvoker implements Function0 {
   public final int kind;
   public final Function0 action;

   public NavCallbackInvoker(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$1.invokePrimaryAction(this.action);
            break;
         case 1:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$2.invokeSecondaryAction(this.action);
            break;
         case 2:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$2.invokePrimaryAction(this.action);
            break;
         case 3:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$3.invokePrimaryAction(this.action);
            break;
         case 4:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$3.invokeSecondaryAction(this.action);
            break;
         case 5:
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$4.invokePrimaryAction(this.action);
            break;
         default:
            // Every kind outside 0 to 5, negatives included, lands here, so an unexpected kind
            // runs the fourth helper's secondary entry instead of failing.
            result = TwoFaNavHostKt$TwoFaNavHost$4$1$4.invokeSecondaryAction(this.action);
      }

      return result;
   }
}
