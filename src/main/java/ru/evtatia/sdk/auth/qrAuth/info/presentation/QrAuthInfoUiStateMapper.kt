package ru.evtatia.sdk.auth.qrAuth.info.presentation

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * Маппинг состояния модели в UI-состояние QrAuthInfo.
 */
internal fun QrAuthInfo.State.mapToUiState(
    resourceMapper: ResourceMapper
): QrAuthInfoUiState = when (this) {
    is QrAuthInfo.State.Content -> QrAuthInfoUiState.Content(
        info = info
    )
    is QrAuthInfo.State.Loading -> QrAuthInfoUiState.Progress
    is QrAuthInfo.State.ErrorInfo -> QrAuthInfoUiState.ErrorInfo(
        failure = resourceMapper.map(failure)
    )
    is QrAuthInfo.State.ErrorAccept -> QrAuthInfoUiState.ErrorAccept(
        failure = resourceMapper.map(failure)
    )
}
