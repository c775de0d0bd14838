/*
 * Gives the ConfirmationHelp RuntimeViewModel type a short alias and fixes the JVM class name of
 * this file's facade.
 */
@file:JvmName("ConfirmationHelpViewModelFactoryKt")

package ru.evtatia.sdk.auth.confirmationHelp.impl

import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.march.RuntimeViewModel

internal typealias ConfirmationHelpViewModel =
    RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>
