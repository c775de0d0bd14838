/*
 * Suspend lambda that maps an order screen data response to its order currency. It follows the
 * list of cards body, then the order info, then the order amount, and returns null if the response
 * or any of these is missing. Both create and invoke build a fresh instance holding the response,
 * and invoke runs it at once.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderCurrencyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments this lambda takes: the response and the continuation.
        OrderCurrencyLambda lambda = new OrderCurrencyLambda(2, continuation);
        lambda.response = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrderScreenDataResponse data = (OrderScreenDataResponse) obj;
        Continuation continuation = (Continuation) obj2;
        OrderCurrencyLambda lambda = new OrderCurrencyLambda(2, continuation);
        lambda.response = data;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the response is read.
        ResultKt.throwOnFailure(result);
        OrderScreenDataResponse data = (OrderScreenDataResponse) this.response;
        if (data != null) {
            ListOfCardsResponseBody body = data.getListOfCardsResponseBody();
            if (body != null) {
                ListOfCardsResponseBody.OrderInfo orderInfo = body.getOrderInfo();
                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = orderInfo.getOrderAmount();
                    // For example, a response whose order info has no order amount returns null
                    // here instead of throwing.
                    if (orderAmount != null) {
                        return orderAmount.getCurrency();
                    }
                }
            }
        }
        return null;
    }

    public OrderCurrencyLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
