/*
 * Suspend lambda that maps a list-of-cards response to its tool list. It returns null when the
 * response or its payment tool info is null. invoke binds a fresh copy to the response and runs it
 * immediately; create does the same binding without running it.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class ToolListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object responseBody;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result. Otherwise that value is ignored and
        // only the captured responseBody is used.
        ResultKt.throwOnFailure(obj);
        ListOfCardsResponseBody currentValue = (ListOfCardsResponseBody) this.responseBody;
        if (currentValue != null) {
            ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo = currentValue.getPaymentToolInfo();
            if (paymentToolInfo != null) {
                return paymentToolInfo.getToolList();
            }
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is passed to the parent. Each call builds its own copy, so each run reads the
        // responseBody bound to it.
        ToolListLambda copy = new ToolListLambda(2, continuation);
        copy.responseBody = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj;
        Continuation continuation = (Continuation) obj2;
        ToolListLambda copy = new ToolListLambda(2, continuation);
        copy.responseBody = listOfCardsResponseBody;
        // The body has no suspension point, so the tool list, or null, is returned directly to the
        // caller.
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    public ToolListLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
