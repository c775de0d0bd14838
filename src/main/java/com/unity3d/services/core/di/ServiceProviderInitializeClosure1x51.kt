/*
 * Builds a FetchGLInfoDataMigration around the OpenGL renderer-info use case from the registry. It
 * returns the migration typed as e_2, which that class must therefore implement.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import kotlin.jvm.functions.Function0
import s4.e_2

internal class ServiceProviderInitializeClosure1x51(
    private val registry: ServicesRegistry
) : Function0<e_2> {

    override fun invoke(): e_2 {
        return FetchGLInfoDataMigration(registry.resolveService(ServiceKey("", GetOpenGLRendererInfo::class)))
    }
}
