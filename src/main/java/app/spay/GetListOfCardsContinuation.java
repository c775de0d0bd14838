/*
 * Holds the locals of a suspended SdkPaymentViewModel.buildAuthResult call: request,
 * card-selection data, merchant data and four strings, plus result and label. invokeSuspend saves
 * the resumed value and re-enters buildAuthResult with this object.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class GetListOfCardsContinuation extends pj.c_2 {

    public ListOfCardsRequestBody request;
    public CardSelectionData cardSelectionData;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public Object result;
    public int labelState;
    public MerchantData merchantData;

    @NotNull
    public final SdkPaymentViewModel viewModelRef;

    public GetListOfCardsContinuation(@NotNull SdkPaymentViewModel viewModel, @Nullable pj.c_2 continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 3 becomes 0x80000003; both data
        // arguments are passed as null.
        labelState |= Integer.MIN_VALUE;
        return SdkPaymentViewModel.buildAuthResult(viewModelRef, null, null, this);
    }
}
