package ru.evtatia.sdk.auth.socialAccounts.vkId.repository

import android.content.Context
import android.content.pm.PackageManager

/** Where the VK client's secret key is kept. */
internal interface VkIdRepository {
    fun getClientSecretKey(): String?
}

/** Reads the key from the host manifest's "ru.evtatia.sdk.auth.vkClientSecretKey" meta-data, if set. */
internal class VkIdRepositoryImpl(private val context: Context) : VkIdRepository {
    override fun getClientSecretKey(): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        ?.getString("ru.evtatia.sdk.auth.vkClientSecretKey")
}
