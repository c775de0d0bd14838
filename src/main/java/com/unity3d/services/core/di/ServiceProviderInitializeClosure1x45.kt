/*
 * This stateless singleton factory creates a new AndroidLifecycleDataSource, with no dependencies,
 * each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x45 : Function0<LifecycleDataSource> {
    override fun invoke(): LifecycleDataSource {
        return AndroidLifecycleDataSource()
    }
}
