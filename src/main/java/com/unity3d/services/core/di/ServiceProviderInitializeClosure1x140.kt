/*
 * Supplies VolumeChange as a new VolumeChangeContentObserver, needing no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

internal object ServiceProviderInitializeClosure1x140: () -> VolumeChange {
    override fun invoke(): VolumeChange {
        return VolumeChangeContentObserver()
    }
}
