/*
 * Recomputes the payment-amount items for the bonus switcher. invoke copies the items, button
 * state and card-list response into a fresh instance and runs invokeSuspend at once. When the
 * switcher is on, a PaymentAmount exists and the order amount is non-zero, the list is replaced by
 * one PaymentAmount showing the amount less the bonuses; otherwise the input list is returned as
 * is.
 */
package app.spay;

import java.util.ArrayList;
import java.util.List;

import collections.ByteUtils;
import core.ResultKt;
import core.Unit;
import coroutine.Continuation2;
import coroutineimpl.SuspendLambda;
import functions.Function4;
import lists.ListUtils;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardsAmountCalculation extends SuspendLambda implements Function4 {
    public SpasiboButtonState buttonState;
    public ListOfCardsResponseBody body;
    public List items;

    public CardsAmountCalculation(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation2 continuation = (Continuation2) obj4;
        CardsAmountCalculation cardsAmountCalculation = new CardsAmountCalculation(4, continuation);
        cardsAmountCalculation.items = (List) obj;
        cardsAmountCalculation.buttonState = (SpasiboButtonState) obj2;
        cardsAmountCalculation.body = (ListOfCardsResponseBody) obj3;
        return cardsAmountCalculation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long amountValue;
        ListOfCardsResponseBody.OrderInfo orderInfo;
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount;
        ListOfCardsResponseBody.OrderInfo orderInfo2;
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount2;
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        SpasiboButtonState spasiboButtonState = this.buttonState;
        ListOfCardsResponseBody listOfCardsResponseBody = this.body;
        ArrayList arrayList = new ArrayList();
        // Only PaymentAmount items are kept and only the first is used; with none, paymentAmount
        // is null.
        for (Object obj2 : list) {
            if (obj2 instanceof PaymentAmount) {
                arrayList.add(obj2);
            }
        }
        PaymentAmount paymentAmount = (PaymentAmount) ByteUtils.firstOrNull(arrayList);
        // Every level of the response may be null here; any missing level counts as a zero order
        // amount.
        if (listOfCardsResponseBody == null || (orderInfo2 = listOfCardsResponseBody.getOrderInfo()) == null || (orderAmount2 = orderInfo2.getOrderAmount()) == null) {
            amountValue = null;
        } else {
            amountValue = new Long(orderAmount2.getAmount());
        }
        boolean noAmount = (amountValue == null ? 0L : amountValue.longValue()) == 0;
        if (spasiboButtonState != null && spasiboButtonState.isSwitcherOn && paymentAmount != null) {
            long longAmount = paymentAmount.longAmount;
            // A zero or missing order amount leaves the list untouched even with the switcher on.
            if (!noAmount) {
                // Bonuses are widened to long before scaling by 100. Example: amount 50000 and 120
                // bonuses give 50000 - 12000 = 38000; 600 bonuses give a negative value, clamped
                // to 0.
                long bonuses = longAmount - (((long) spasiboButtonState.bonuses) * 100);
                if (bonuses < 0) {
                    bonuses = 0;
                }
                Text text = paymentAmount.amount;
                String str = null;
                if (listOfCardsResponseBody != null && (orderInfo = listOfCardsResponseBody.getOrderInfo()) != null && (orderAmount = orderInfo.getOrderAmount()) != null) {
                    str = orderAmount.getCurrency();
                }
                StringResource currencyText = SpayUtils2.currencyText(bonuses, str == null ? "" : str);
                // The replacement keeps the original long amount and old text, and every other
                // item in the list is dropped.
                list = ListUtils.singletonList(new PaymentAmount(currencyText, longAmount, text));
            }
        }
        return list;
    }
}
