/*
 * Supplies the developer-consent flattening rules as a FlattenerRulesUseCase; it needs no
 * dependencies, so it is a stateless object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

/**
 * Each invoke constructs a new DeveloperConsentFlattenerRulesUseCase.
 */
internal object ServiceProviderInitializeClosure1x133: () -> FlattenerRulesUseCase {
    override fun invoke(): FlattenerRulesUseCase {
        return DeveloperConsentFlattenerRulesUseCase()
    }
}
