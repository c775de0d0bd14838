/*
 * Maps an integer fixed at construction to one of thirty static preview helper calls across the
 * auth screens, and returns that call's result each time invoke runs. previewIndex is final and
 * the class has no other state, so a given instance always calls the same helper. One class can
 * therefore serve many preview callbacks, each told apart only by the index it carries.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.PreviewContent;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreenPreviewKt;
import ru.evtatia.sdk.auth.identification.presentation.IdentificationInfoScreenPreviewKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenPreviewKt;

import functions.Function0;

public final class PreviewProvider implements Function0 {
    /**
     * Selects the helper. Values 0 to 28 each have their own case, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int previewIndex;

    public PreviewProvider(int previewIndex) {
        this.previewIndex = previewIndex;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Indices 0–5 and 6–11 call the same six method names in the same order (A, E, F, B, C,
        // D), first on DefaultPreviewContent and then on AlternativePreviewContent. Index n+6 is
        // therefore the alternative counterpart of n: for example, 3 calls
        // DefaultPreviewContent.doNothingB and 9 calls AlternativePreviewContent.doNothingB.
        switch (this.previewIndex) {
            case 0:
                return DefaultPreviewContent.doNothingA();
            case 1:
                return DefaultPreviewContent.doNothingE();
            case 2:
                return DefaultPreviewContent.doNothingF();
            case 3:
                return DefaultPreviewContent.doNothingB();
            case 4:
                return DefaultPreviewContent.doNothingC();
            case 5:
                return DefaultPreviewContent.doNothingD();
            case 6:
                return AlternativePreviewContent.doNothingA();
            case 7:
                return AlternativePreviewContent.doNothingE();
            case 8:
                return AlternativePreviewContent.doNothingF();
            case 9:
                return AlternativePreviewContent.doNothingB();
            case 10:
                return AlternativePreviewContent.doNothingC();
            case 11:
                return AlternativePreviewContent.doNothingD();
            case 12:
                return EmailEnterControllerKt.createBooleanState();
            case 13:
                return EmailEnterScreenPreviewKt.onPreviewSecondaryClick();
            case 14:
                return EmailEnterScreenPreviewKt.onPreviewPrimaryClick();
            case 15:
                return AuthFinishingFailureScreenPreviewKt.emptyActionFirst();
            case 16:
                return AuthFinishingFailureScreenPreviewKt.emptyActionSecond();
            case 17:
                return AuthFinishingFailureScreenPreviewKt.emptyActionThird();
            case 18:
                return PreviewContent.noOpAction();
            case 19:
                return PreviewContent.noOp();
            case 20:
                return AuthFinishingSuccessControllerKt.createDialogState();
            case 21:
                return AuthFinishingSuccessScreenPreviewKt.emptyActionD();
            case 22:
                return AuthFinishingSuccessScreenPreviewKt.emptyActionB();
            case 23:
                return AuthFinishingSuccessScreenPreviewKt.emptyActionA();
            case 24:
                return AuthFinishingSuccessScreenPreviewKt.emptyActionE();
            case 25:
                return AuthFinishingSuccessScreenPreviewKt.emptyActionC();
            case 26:
                return IdentificationInfoScreenPreviewKt.noOp();
            case 27:
                return AuthLoadingScreenPreviewKt.progressPreviewStub1();
            case 28:
                return AuthLoadingScreenPreviewKt.progressPreviewStub2();
            // Reached for 29 and for any out-of-range index, so a wrong index yields
            // progressPreviewStub3's result instead of throwing.
            default:
                return AuthLoadingScreenPreviewKt.progressPreviewStub3();
        }
    }
}
