package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import inject.Provider2

/**
 * Fragment factory of the payment sheet: a fragment class found in the map is built by its
 * provider, any other class the default way; each creation is logged.
 */
open class InternalDiContainer(
    private val fragmentProviders: Map<*, *>,
    loggerFactory: WelritecLoggerFactory,
) : FragmentFactory() {
    private val logger = loggerFactory.get("InternalDiContainer")

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val provider = fragmentProviders[loadFragmentClass(classLoader, className)] as Provider2?
        logger.d { "instantiate $className from ${if (provider == null) "default" else "provider"}" }
        return provider?.get() as Fragment? ?: super.instantiate(classLoader, className)
    }
}
