/*
 * Gives a file-private short name for the runtime view-model dependencies typed with the
 * QR-auth-failure contract's state, action and effect.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.impl

import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Action
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Effect
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.State
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

private typealias BusinessLogicDependencies =
        RuntimeViewModelDependencies<State, Action, Effect>
