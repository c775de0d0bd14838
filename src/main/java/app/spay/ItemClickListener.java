/*
 * Click listener that sends a SimSlotInfo event through the owning PaymentOrderFragment's router,
 * with index choosing the event. Index 0 sends RETRY, 1 sends TIMER_INIT, 2 sends BACK and any
 * other value sends CLOSE.
 */
package app.spay;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

   public final int index;
   public final PaymentOrderFragment paymentFragment;
   /**
    * resId is stored only as the index that picks the event; it is never used as a resource here.
    */
   public ItemClickListener(PaymentOrderFragment context, int resId) {
      this.index = resId;
      this.paymentFragment = context;
   }

   @Override
    public void onClick(View view) {
        // The router is fetched on every click rather than kept, so each click uses whatever
        // getRouter returns at that moment. That value must be an ActionDispatcher, or the cast
        // throws.
        switch (index) {
            // Default is written first, but 0, 1 and 2 still match their own cases; for example,
            // index 3 or -1 sends CLOSE.
            default :
               PaymentOrderFragment _PaymentOrderFragmentTagG = paymentFragment;
               SimSlotInfo events = SimSlotInfo.CLOSE;
               ActionDispatcher _EventSenderTagC = (ActionDispatcher) _PaymentOrderFragmentTagG.getRouter();
               _EventSenderTagC.dispatch(events);
               return;
            case 2 :
               PaymentOrderFragment _PaymentOrderFragmentTagF = paymentFragment;
               SimSlotInfo events2 = SimSlotInfo.BACK;
               ActionDispatcher _EventSenderTag2C = (ActionDispatcher) _PaymentOrderFragmentTagF.getRouter();
               _EventSenderTag2C.dispatch(events2);
               return;
            case 1 :
               PaymentOrderFragment _PaymentOrderFragmentTagE = paymentFragment;
               SimSlotInfo events3 = SimSlotInfo.TIMER_INIT;
               ActionDispatcher _EventSenderTag3C = (ActionDispatcher) _PaymentOrderFragmentTagE.getRouter();
               _EventSenderTag3C.dispatch(events3);
               return;
            case 0 :
               PaymentOrderFragment _PaymentOrderFragmentTagD = paymentFragment;
               SimSlotInfo events4 = SimSlotInfo.RETRY;
               ActionDispatcher _EventSenderTag3D = (ActionDispatcher) _PaymentOrderFragmentTagD.getRouter();
               _EventSenderTag3D.dispatch(events4);
               return;
        }
    }
}
