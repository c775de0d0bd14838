// Stand-in for the VK SDK's entry (com.vk:android-sdk-core, not served here): only the app id the VK ID sign-in reads.
package com.vk.api.sdk

import android.content.Context

object VK {
    fun getAppId(context: Context): Int = 0
}
