/*
 * Contract for building VK SDK initialization parameters from an Android context.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import android.content.Context
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId

internal interface VkIdInteractor {

    suspend fun initVkSdk(context: Context): VkId.Action
}
