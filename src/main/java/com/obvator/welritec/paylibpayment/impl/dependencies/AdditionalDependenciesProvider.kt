/*
 * Supplies the additional payment dependencies. When the given dependencies already implement
 * AdditionalWelritecPaymentDependencies they are returned as they are; otherwise a default set
 * holding a new InternalConfigProviderImpl is built. The choice is made on the first provide call,
 * and that same instance is returned on every later call.
 */
package com.obvator.welritec.paylibpayment.impl.dependencies

import com.obvator.welritec.paylibpayment.api.config.InternalConfigProvider
import com.obvator.welritec.paylibpayment.impl.di.AdditionalWelritecPaymentDependencies
import com.obvator.welritec.paylibpayment.impl.di.WelritecPaymentDependencies
import internalconfig.InternalConfigProviderImpl

internal class AdditionalDependenciesProvider(
    private val dependencies: WelritecPaymentDependencies
) : DependenciesProvider {

    /**
     * Resolved once, on the first provide(). Dependencies that also implement
     * AdditionalWelritecPaymentDependencies are reused; otherwise defaults are created.
     */
    private val additionalLazy = lazy {
        (dependencies as? AdditionalWelritecPaymentDependencies) ?: createDefaultDependencies()
    }

    private val additionalDependencies: AdditionalWelritecPaymentDependencies by additionalLazy

    /**
     * Each call returns the cached instance, so callers share one config provider per
     * AdditionalDependenciesProvider.
     */
    override fun provide(): AdditionalWelritecPaymentDependencies = additionalDependencies

    private fun createDefaultDependencies(): AdditionalWelritecPaymentDependencies = DefaultAdditionalDependencies()

    /**
     * A fallback used only when the given dependencies lack the additional interface; it creates
     * its own InternalConfigProviderImpl.
     */
    private class DefaultAdditionalDependencies : AdditionalWelritecPaymentDependencies {
        override val configProvider: InternalConfigProvider = InternalConfigProviderImpl()

        companion object {
            fun emptyString(): String = ""
        }
    }
}
