package ru.evtatia.sdk.auth.socialAccounts.vkId.domain

import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig

/** What the VK SDK is set up with: the client's auth data, the host's name and icon, its app info. */
data class VkIdSdkParameters(
    val authModelData: VkClientAuthLibConfig.AuthModelData,
    val uiInfo: VkClientUiInfo,
    val appInfo: SuperappConfig.AppInfo,
)
