/*
 * This stateless singleton factory returns a new AndroidStorageManager each time it is invoked and
 * needs no registry dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x56 : Function0<StorageManager> {
    override fun invoke(): StorageManager {
        return AndroidStorageManager()
    }
}
