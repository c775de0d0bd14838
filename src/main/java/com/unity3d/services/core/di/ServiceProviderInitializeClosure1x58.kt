/*
 * This stateless singleton factory returns a new AndroidAdRepository on each invocation and takes
 * nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x58 : Function0<AdRepository> {
    override fun invoke(): AdRepository {
        return AndroidAdRepository()
    }
}
