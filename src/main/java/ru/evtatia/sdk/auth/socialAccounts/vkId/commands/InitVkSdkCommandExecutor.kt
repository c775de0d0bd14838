/*
 * Builds the parameters the VK ID SDK needs and passes them through the command's transform. It
 * combines the repository's client secret with the app's own label, launcher icon, version name
 * and VK app id. A missing secret or icon ends early as a Fail with TechnicalFailure, so the
 * caller still gets an action in those cases.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import android.content.Context
import androidx.core.content.ContextCompat

import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepository

internal class InitVkSdkCommandExecutor<ACTION>(
    private val context: Context,
    private val vkIdRepository: VkIdRepository
) : CommandExecutor<ACTION, InitVkSdkCommand<ACTION>> {

    override suspend fun execute(command: InitVkSdkCommand<ACTION>): ACTION {
        val key = vkIdRepository.getClientSecretKey()

        // Without the secret no SDK config can be built, so the app resources are not read at all.
        if (key == null) {
            return command.transform(Result.Fail(TechnicalFailure()))
        }

        // Auth config with libverify disabled and logging turned on.
        val authModelData = VkClientAuthLibConfig.AuthModelData(
            clientSecretKey = key,
            libverifyInfo = VkClientLibverifyInfo.disabled(),
            isLoggingEnabled = true
        )

        val appName = context.getString(context.applicationInfo.labelRes)
        val image = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)

        // getDrawable can return null, and the UI info needs a non-null image.
        if (image == null) {
            return command.transform(Result.Fail(TechnicalFailure()))
        }

        val uiInfo = VkClientUiInfo(image, appName)

        // Flags 0 asks only for basic package info; a null version name becomes an empty string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName.orEmpty()
        // The VK app id is passed as text.
        val appInfo = SuperappConfig.AppInfo(appName, VK.getAppId(context).toString(), versionName)

        val sdkParams = VkIdSdkParameters(
            authModelData = authModelData,
            uiInfo = uiInfo,
            appInfo = appInfo
        )

        return command.transform(Result.Success(sdkParams))
    }
}
