/*
 * Picks the default payment card when the SDK state store has none selected, and saves the result
 * in the store. A tool already stored as selected is kept. Otherwise the current cards list is
 * searched in three passes, each reading it afresh: first a priority card whose amount covers the
 * first payment, then any card that covers it, then the first card in the list. The chosen tool,
 * or null, becomes the coroutine's result.
 */
package app.spay;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class SelectDefaultToolSuspend extends SuspendLambda implements Function2 {
    public final PaymentViewModel viewModel;
    public final OrderScreenInteractor paramsProvider;

    public SelectDefaultToolSuspend(PaymentViewModel paymentViewModel, OrderScreenInteractor orderScreenInteractor, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
        this.paramsProvider = orderScreenInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectDefaultToolSuspend(this.viewModel, this.paramsProvider, completion);
    }

    /**
     * Starts a fresh lambda bound to the given continuation and runs its body at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj;
        Continuation continuation = (Continuation) obj2;
        return new SelectDefaultToolSuspend(this.viewModel, this.paramsProvider, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo;
        List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList;
        Object next;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PaymentViewModel paymentViewModel = this.viewModel;
        tm.h1_2 listOfCardsFlow = paymentViewModel.listOfCardsFlow;
        BnplDependency bnplDependency = paymentViewModel.paymentRepository;
        ListOfCardsResponseBody.PaymentToolInfo.Tool selectedTool = ((SdkStateStore) bnplDependency).getState().getValue().getSelectedTool();
        // The three passes run only when the store holds no selected tool, so an existing choice
        // is never replaced here.
        if (selectedTool == null) {
            ListOfCardsResponseBody value = (ListOfCardsResponseBody) listOfCardsFlow.b.getValue();
            OrderScreenInteractor orderScreenInteractor = this.paramsProvider;
            // A null response, tool info or tool list makes this pass yield null and passes
            // control to the next one.
            if (value == null || (paymentToolInfo = value.getPaymentToolInfo()) == null || (toolList = paymentToolInfo.getToolList()) == null) {
                selectedTool = null;
            } else {
                // Prefer a priority card that covers the first payment
                Iterator it = toolList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    ListOfCardsResponseBody.PaymentToolInfo.Tool tool = (ListOfCardsResponseBody.PaymentToolInfo.Tool) next;
                    if (tool.getPriorityCard()) {
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = tool.getAmountData();
                        Long lValueOf = amountData != null ? new Long(amountData.getAmount()) : null;
                        // A missing amount counts as 0 and the test is >=, so an amount equal to
                        // the first payment qualifies. With a first payment of 3000, a priority
                        // card of 5000 is picked and one of 2000 is skipped; a card without amount
                        // data passes only if the first payment is 0 or less.
                        if ((lValueOf != null ? lValueOf.longValue() : 0L) >= ((SessionRepository) orderScreenInteractor).getFirstPaymentAmount()) {
                            break;
                        }
                    }
                }
                selectedTool = (ListOfCardsResponseBody.PaymentToolInfo.Tool) next;
            }
            if (selectedTool == null) {
                ListOfCardsResponseBody value2 = (ListOfCardsResponseBody) listOfCardsFlow.b.getValue();
                if (value2 == null || (paymentToolInfo = value2.getPaymentToolInfo()) == null || (toolList = paymentToolInfo.getToolList()) == null) {
                    selectedTool = null;
                } else {
                    // Then any card that covers the first payment
                    Iterator it2 = toolList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        // Cards are checked in list order, so the earliest card that covers the
                        // payment wins, even when a later card has a larger amount.
                        next = it2.next();
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) next).getAmountData();
                        Long lValueOf2 = amountData2 != null ? new Long(amountData2.getAmount()) : null;
                        if ((lValueOf2 != null ? lValueOf2.longValue() : 0L) >= ((SessionRepository) orderScreenInteractor).getFirstPaymentAmount()) {
                            break;
                        }
                    }
                    selectedTool = (ListOfCardsResponseBody.PaymentToolInfo.Tool) next;
                }
                if (selectedTool == null) {
                    // Finally fall back to the first card
                    ListOfCardsResponseBody value3 = (ListOfCardsResponseBody) listOfCardsFlow.b.getValue();
                    // This last pass ignores amounts and takes the list's first card, which may
                    // not cover the first payment.
                    if (value3 == null || (paymentToolInfo = value3.getPaymentToolInfo()) == null || (toolList = paymentToolInfo.getToolList()) == null) {
                        selectedTool = null;
                    } else {
                        // An empty list yields no pick, and null is returned.
                        selectedTool = toolList.isEmpty() ? null : toolList.get(0);
                    }
                }
            }
        }
        // Nothing is written when no tool could be chosen, and the caller then receives null. The
        // store's updateState keeps its own rule: a BnplError or an open BNPL code screen stays.
        if (selectedTool != null) {
            // The write also runs when the tool was already stored, so updateState receives that
            // same tool again.
            SdkStateStore sdkStateStore = (SdkStateStore) bnplDependency;
            sdkStateStore.getClass();
            ReadBytesState state = sdkStateStore.getState().getValue();
            // copy keeps the stored result and error flag and replaces only the selected tool.
            sdkStateStore.updateState(state.copy(state.getResult(), selectedTool, state.isError()));
        }
        return selectedTool;
    }
}
