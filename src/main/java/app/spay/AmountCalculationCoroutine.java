/*
 * Turns a total, a card-list response and an EmptyState into an AmountPair of texts formatted in
 * the order currency. invoke copies its first three arguments into a fresh instance and runs
 * invokeSuspend at once, so the pair comes back without suspending. With a usable discount the
 * pair holds the discounted text and then the original total; otherwise it holds only the total
 * text and null.
 */
package app.spay;

import core.ResultKt;
import core.Unit;
import coroutine.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.Function4;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class AmountCalculationCoroutine extends SuspendLambda implements Function4 {
    public long amount;
    public ListOfCardsResponseBody body;
    public EmptyState amounts;

    public AmountCalculationCoroutine(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        long longValue = ((Number) obj).longValue();
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj2;
        EmptyState emptyState = (EmptyState) obj3;
        Continuation2 continuation = (Continuation2) obj4;
        AmountCalculationCoroutine amountCalculationCoroutine = new AmountCalculationCoroutine(4, continuation);
        amountCalculationCoroutine.amount = longValue;
        amountCalculationCoroutine.body = listOfCardsResponseBody;
        amountCalculationCoroutine.amounts = emptyState;
        return amountCalculationCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long amountValue;
        ResultKt.throwOnFailure(obj);
        long total = this.amount;
        ListOfCardsResponseBody listOfCardsResponseBody = this.body;
        EmptyState emptyState = this.amounts;
        // Only the order amount may be null here; the body and its order info are read without
        // checks, so either being null throws NullPointerException.
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount2 = listOfCardsResponseBody.getOrderInfo().getOrderAmount();
        if (orderAmount2 == null) {
            amountValue = null;
        } else {
            amountValue = new Long(orderAmount2.getAmount());
        }
        // A missing order amount counts as zero, and a zero order amount suppresses the discount
        // just as a missing discount does.
        boolean noAmount = (amountValue == null ? 0L : amountValue.longValue()) == 0;
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount3 = listOfCardsResponseBody.getOrderInfo().getOrderAmount();
        // Falls back to an empty currency when the order amount or its currency is missing.
        String currency = "";
        if (orderAmount3 != null) {
            String currency2 = orderAmount3.getCurrency();
            if (currency2 != null) {
                currency = currency2;
            }
        }
        Integer num = emptyState.discount;
        if (num == null || noAmount) {
            return new AmountPair(SpayUtils2.currencyText(total, currency), null);
        }
        // The discount is widened to long before scaling by 100, so the product cannot overflow
        // int. Example: total 150000 with discount 200 gives 150000 - 20000 = 130000; discount
        // 2000 gives -50000, clamped to 0.
        long discounted = total - (((long) num.intValue()) * 100);
        if (discounted < 0) {
            discounted = 0;
        }
        return new AmountPair(SpayUtils2.currencyText(discounted, currency), SpayUtils2.currencyText(total, currency));
    }
}
