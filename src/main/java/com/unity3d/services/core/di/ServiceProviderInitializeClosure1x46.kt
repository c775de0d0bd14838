/*
 * This stateless singleton factory returns a new AndroidLocalCacheDataSource, with no registry
 * lookups, on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x46 : Function0<CacheDataSource> {
    override fun invoke(): CacheDataSource {
        return AndroidLocalCacheDataSource()
    }
}
