/*
 * Returns the application Context that ClientProperties holds, fetching it again on every invoke
 * because this object stores no copy of its own.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.core.properties.ClientProperties

internal object ServiceProviderInitializeClosure1x1 : Function0<Context> {
    override fun invoke(): Context {
        return ClientProperties.getApplicationContext()
    }
}
