// Stand-in for the VK ID SDK's sign-in (com.vk superapp auth, not served here): the set-up types the VK ID
// sign-in builds, and a sign-in that at once hands back a fresh silent token and device uuid (the
// sign-in server stand-in takes any non-empty code).
package com.vk.auth.main

import android.graphics.drawable.Drawable
import java.util.UUID

class VkClientLibverifyInfo private constructor() {
    companion object {
        fun disabled() = VkClientLibverifyInfo()
    }
}

class VkClientUiInfo(val icon: Drawable, val appName: String)

class VkClientAuthLibConfig {
    class AuthModelData(val clientSecretKey: String, val libverifyInfo: VkClientLibverifyInfo, val isLoggingEnabled: Boolean)
}

object VkClientAuthLib {
    fun authorize(authModelData: VkClientAuthLibConfig.AuthModelData, onAuth: (silentToken: String, uuid: String) -> Unit) =
        onAuth(UUID.randomUUID().toString(), UUID.randomUUID().toString())
}
