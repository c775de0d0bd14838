package ru.evtatia.sdk.two_fa;

import xj.Function0;

// Dispatches to one of the route serializer factories, selected by kind.
public final class RouteSwitchInvoker implements Function0 {
   public final int kind;

   public RouteSwitchInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Any kind other than 0 or 1, including negative values, falls through to the SmsConfirm
      // serializer.
      switch (this.kind) {
         case 0:
            return Route.EmailConfirm.createSerializer();
         case 1:
            return Route.EntryPoint.createSerializer();
         default:
            return Route.SmsConfirm.createSerializer();
      }
   }
}
