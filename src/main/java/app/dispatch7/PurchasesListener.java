/*
 * Billing-library listener for purchase queries. It forwards the result and the purchase list,
 * together with a stored ub and listener, to ub.a for kind 0 or ub.b otherwise.
 */
package app.dispatch7;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.pb_2;
import com.inmobi.media.ub;

import java.util.List;

public final class PurchasesListener implements PurchasesResponseListener {
   public final int kind;
   public final ub target;
   /**
    * This field is declared as xj.l while the constructor takes a pb_2, so the stored pb_2 is
    * reached only through that supertype.
    */
   public final xj.l listener;

   public PurchasesListener(final ub target, final pb_2 listener, final int kind) {
      this.kind = kind;
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final void onQueryPurchasesResponse(final BillingResult result, final List purchases) {
      switch(this.kind) {
      case 0:
         ub.a(this.target, this.listener, result, purchases);
         break;
      default:
         ub.b(this.target, this.listener, result, purchases);
      }
   }
}
