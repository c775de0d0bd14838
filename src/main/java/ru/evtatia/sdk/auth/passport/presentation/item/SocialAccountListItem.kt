package ru.evtatia.sdk.auth.passport.presentation.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** One row of the profile's social accounts: the service, whether it is linked, and its resources. */
internal data class SocialAccountListItem(
    val oauthService: OauthServiceProvider,
    val oauthServiceLinked: Boolean,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val tag: Int
)
