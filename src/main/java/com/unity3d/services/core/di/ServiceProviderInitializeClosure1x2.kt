/*
 * Supplies the main dispatcher by delegating directly to the module's mainDispatcher method, with
 * no registry lookups.
 */
package com.unity3d.services.core.di

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x2(private val module: UnityAdsModule) :
    Lambda<CoroutineDispatcher>(0), Function0<CoroutineDispatcher> {
    override operator fun invoke(): CoroutineDispatcher = module.mainDispatcher()
}
