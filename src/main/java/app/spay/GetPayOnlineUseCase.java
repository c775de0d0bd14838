/*
 * A use case holding six dependencies, with value equality and hashing over all six: repository,
 * data contract, storage, reducer, feature config and fraud-result converter. processAsync takes a
 * ResultWrapper and builds a LeagueMemberRowContent block from this use case, the wrapper and the
 * given context. It runs that block through qm.f0_2.Q on the context combined with qm.f0_2.e(). It
 * returns the outcome when that outcome equals oj.a_2.COROUTINE_SUSPENDED, and jj.b0_2.a
 * otherwise.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetPayOnlineUseCase extends SpayUtils2 {

    public int label;

    @NotNull
    public final StateMarker sPayRepository;
    @NotNull
    public final OrderScreenInteractor sPayDataContract;
    @NotNull
    public final BnplDependency sPayStorage;
    @NotNull
    public final SpayState sPaySdkReducer;
    @NotNull
    public final FeatureConfig featuresHandler;
    @NotNull
    public final ResponseConverter fraudMonResultHandler;

    public GetPayOnlineUseCase(
            @NotNull StateMarker sPayRepository,
            @NotNull OrderScreenInteractor sPayDataContract,
            @NotNull BnplDependency sPayStorage,
            @NotNull SpayState sPaySdkReducer,
            @NotNull FeatureConfig featuresHandler,
            @NotNull ResponseConverter fraudMonResultHandler) {
        this.sPayRepository = sPayRepository;
        this.sPayDataContract = sPayDataContract;
        this.sPayStorage = sPayStorage;
        this.sPaySdkReducer = sPaySdkReducer;
        this.featuresHandler = featuresHandler;
        this.fraudMonResultHandler = fraudMonResultHandler;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof GetPayOnlineUseCase)) {
                return false;
            }
            GetPayOnlineUseCase otherUseCase = (GetPayOnlineUseCase) other;
            // Fields are compared in declaration order and the first difference returns false;
            // null or a different type also gives false.
            if (!sPayRepository.equals(otherUseCase.sPayRepository)
                    || !sPayDataContract.equals(otherUseCase.sPayDataContract)
                    || !sPayStorage.equals(otherUseCase.sPayStorage)
                    || !sPaySdkReducer.equals(otherUseCase.sPaySdkReducer)
                    || !featuresHandler.equals(otherUseCase.featuresHandler)
                    || !fraudMonResultHandler.equals(otherUseCase.fraudMonResultHandler)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold from sPayRepository to fraudMonResultHandler that wraps on int
        // overflow; e.g. hashes 1 to 6 give ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571.
        return fraudMonResultHandler.hashCode() + (featuresHandler.hashCode() + (sPaySdkReducer.hashCode() + (sPayStorage.hashCode() + (sPayDataContract.hashCode() + (sPayRepository.hashCode() * 31)) * 31) * 31) * 31) * 31;
    }

    @NotNull
    public String toString() {
        return "GetPayOnlineUseCase(sPayRepository=" + sPayRepository + ", sPayDataContract=" + sPayDataContract + ", sPayStorage=" + sPayStorage + ", sPaySdkReducer=" + sPaySdkReducer + ", featuresHandler=" + featuresHandler + ", fraudMonResultHandler=" + fraudMonResultHandler + ")";
    }

    @Nullable
    @Override
    public Object processAsync(@NotNull Object data, @NotNull qm.y_2 baseContext, @NotNull nj.c_2 continuation) {
        // The cast throws ClassCastException for any data that is not a ResultWrapper.
        ResultWrapper wrapper = (ResultWrapper) data;
        Object outcome = qm.f0_2.Q(
                baseContext.plus(qm.f0_2.e()),
                new LeagueMemberRowContent(this, wrapper, baseContext, null),
                continuation
        );
        // Any outcome other than COROUTINE_SUSPENDED is replaced by jj.b0_2.a, so the block's own
        // return value is not passed back.
        return outcome == oj.a_2.COROUTINE_SUSPENDED ? outcome : jj.b0_2.a;
    }
}
