package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters

/**
 * Any failure, whatever its cause, maps to Cancel; its details are dropped.
 */
internal fun transformInitVkSdk(result: Result<VkIdSdkParameters>): VkId.Action = when(result) {
    is Result.Success -> VkId.Action.Init(result.value)
    is Result.Fail -> VkId.Action.Cancel
}
