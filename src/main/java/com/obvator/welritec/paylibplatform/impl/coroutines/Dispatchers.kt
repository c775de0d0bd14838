/*
 * Maps the SDK's dispatcher interface onto the kotlinx Dispatchers singletons, read anew on each
 * access.
 */
package com.obvator.welritec.paylibplatform.impl.coroutines

import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher

/** The kotlinx dispatchers. */
class Dispatchers : CoroutineDispatchers {
    /**
     * Reading main needs a main dispatcher on the classpath, such as Android's. Without one,
     * kotlinx throws IllegalStateException on use.
     */
    override val main: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
    override val io: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    override val default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
}
