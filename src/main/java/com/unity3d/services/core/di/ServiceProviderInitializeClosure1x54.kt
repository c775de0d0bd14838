/*
 * This stateless singleton factory returns a new AndroidOmidManager, with no registry lookups,
 * each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x54 : Function0<OmidManager> {
    override fun invoke(): OmidManager {
        return AndroidOmidManager()
    }
}
