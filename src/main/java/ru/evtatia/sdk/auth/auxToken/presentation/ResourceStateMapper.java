/*
 * Turns a screen's State object into its UI state through one of five controller mapping
 * functions, handing each the stored ResourceMapper along with the state. invoke casts its single
 * argument to the State type of the selected screen before calling the mapper.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue;
import ru.evtatia.sdk.auth.email.enter.EmailEnter;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.loading.AuthLoading;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingControllerKt;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoControllerKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

import functions.ComposeFunction1;

// Maps a screen state to its UI state; kind selects which screen's mapping is used.
public final class ResourceStateMapper implements ComposeFunction1 {
    /**
     * 0 selects the AuxTokenIssue mapping, 1 email entry, 2 finishing success and 3 loading; any
     * other value, not only 4, uses the QR auth info mapping.
     */
    public final int kind;
    public final ResourceMapper resourceMapper;

    public ResourceStateMapper(ResourceMapper resourceMapper, int i) {
        this.kind = i;
        this.resourceMapper = resourceMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the State type that matches kind, otherwise the cast throws
        // ClassCastException; every branch receives the same ResourceMapper.
        switch (this.kind) {
            case 0:
                return AuxTokenIssueControllerKt.mapToUiState(this.resourceMapper, (AuxTokenIssue.State) obj);
            case 1:
                return EmailEnterControllerKt.mapStateToUiState(this.resourceMapper, (EmailEnter.State) obj);
            case 2:
                return AuthFinishingSuccessControllerKt.toUiState(this.resourceMapper, (AuthFinishingSuccess.State) obj);
            case 3:
                return AuthLoadingControllerKt.mapToUiState(this.resourceMapper, (AuthLoading.State) obj);
            default:
                return QrAuthInfoControllerKt.mapStateToUiState(this.resourceMapper, (QrAuthInfo.State) obj);
        }
    }
}
