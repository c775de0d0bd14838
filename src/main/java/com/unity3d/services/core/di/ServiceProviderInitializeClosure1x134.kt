/*
 * Supplies the legacy user-consent flattening rules as a FlattenerRulesUseCase, with no registry
 * dependencies, so it is a plain object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

/**
 * Each invoke constructs a new LegacyUserConsentFlattenerRulesUseCase.
 */
internal object ServiceProviderInitializeClosure1x134: () -> FlattenerRulesUseCase {
    override fun invoke(): FlattenerRulesUseCase {
        return LegacyUserConsentFlattenerRulesUseCase()
    }
}
