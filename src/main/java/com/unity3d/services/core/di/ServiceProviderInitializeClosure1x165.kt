/*
 * Stateless singleton factory that returns a new HandleInvocationsFromAdViewer on each call. It
 * needs no registry because that constructor takes no arguments.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ServiceProviderInitializeClosure1x165 :
    Lambda<HandleInvocationsFromAdViewer>(0), Function0<HandleInvocationsFromAdViewer> {
    override operator fun invoke(): HandleInvocationsFromAdViewer =
        HandleInvocationsFromAdViewer()
}
