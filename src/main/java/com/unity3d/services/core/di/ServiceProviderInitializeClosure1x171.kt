/*
 * Stateless singleton factory that supplies the web view event sender by delegating to
 * SharedInstances.getWebViewEventSender, with no registry lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ServiceProviderInitializeClosure1x171 :
    Lambda<IEventSender>(0), Function0<IEventSender> {
    override operator fun invoke(): IEventSender = SharedInstances.getWebViewEventSender()
}
