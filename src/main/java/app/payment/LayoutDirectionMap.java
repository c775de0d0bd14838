package app.payment;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Ordinal lookup table used when switching over {@link LayoutDirection}.
 */
public abstract class LayoutDirectionMap {
   /**
    * Indexed by LayoutDirection ordinal, so a switch can use case label 1 for Ltr and 2 for Rtl
    * whatever the ordinals are. A constant missing at run time is skipped and its slot stays 0.
    */
   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;


   static {
      int[] map = new int[LayoutDirection.values().length];
      try {
         map[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = map;
   }
}
