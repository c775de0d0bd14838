/*
 * Turns the account's linked social accounts and the host's list of available services into
 * profile rows, each with the service's title, logo and a linked or link tag.
 */
package ru.evtatia.sdk.auth.passport.presentation.item

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.SocialAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

internal object SocialAccountResourceManager {

    /** One row per available service, in the given order; linked when the account holds it. */
    fun createList(
        socialAccounts: List<SocialAccount>,
        availableSocialAccounts: List<OauthServiceProvider>
    ): List<SocialAccountListItem> = availableSocialAccounts.map { provider ->
        val linked = socialAccounts.any { it.provider == provider }
        // A linked service that is not in availableSocialAccounts gets no row; for example,
        // available [VK, SBER] with only SBER linked gives a VK row tagged link, then an SBER row
        // tagged linked.
        SocialAccountListItem(
            oauthService = provider,
            oauthServiceLinked = linked,
            title = when (provider) {
                OauthServiceProvider.SBER -> R.string.auth_service_sber
                OauthServiceProvider.VK -> R.string.auth_service_vk
                OauthServiceProvider.ESIA -> R.string.auth_service_esia
            },
            icon = when (provider) {
                OauthServiceProvider.SBER -> R.drawable.ic_sber_logo
                OauthServiceProvider.VK -> R.drawable.ic_vk_logo
                OauthServiceProvider.ESIA -> R.drawable.ic_esia_logo
            },
            tag = if (linked) R.string.auth_passport_profile_social_account_linked else R.string.auth_passport_profile_social_account_link
        )
    }
}
