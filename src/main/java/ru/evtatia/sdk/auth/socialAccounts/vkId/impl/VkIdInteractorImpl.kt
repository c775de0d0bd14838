/*
 * Builds the setup parameters for the VK SDK from the repository's client secret and from the host
 * app's label, icon, VK app id and version name, and returns them wrapped in an Init action.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import android.content.Context
import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepository

internal class VkIdInteractorImpl(
    private val vkIdRepository: VkIdRepository
) : VkIdInteractor {

    override suspend fun initVkSdk(context: Context): VkId.Action {
        // A missing client secret stops setup early with Cancel instead of Init.
        val clientSecretKey = vkIdRepository.getClientSecretKey() ?: return VkId.Action.Cancel
        val authModelData = VkClientAuthLibConfig.AuthModelData(
            clientSecretKey,
            VkClientLibverifyInfo.disabled(),
            true
        )
        val applicationInfo = context.applicationInfo
        val name = context.getString(applicationInfo.labelRes)
        // Without an icon the UI config cannot be built, so a null icon also yields Cancel.
        val icon = applicationInfo.loadIcon(context.packageManager) ?: return VkId.Action.Cancel
        val customUiConfig = VkClientUiInfo(icon, name)
        // The version name falls back to an empty string when the package info has none.
        val appInfo = SuperappConfig.AppInfo(
            name,
            VK.getAppId(context).toString(),
            context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: "",
        )

        return VkId.Action.Init(VkIdSdkParameters(authModelData, customUiConfig, appInfo))
    }
}
