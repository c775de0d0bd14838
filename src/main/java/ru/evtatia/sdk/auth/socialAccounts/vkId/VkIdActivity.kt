/*
 * Hosts VK ID sign-in. onCreate chains a repository, an SDK-init executor and a command processor
 * into the view model factory, then renders VkIdController. The model's effects come back through
 * onEffect, and the view's cancel callback feeds Cancel into the model.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.vk.auth.main.VkClientAuthLib
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommandExecutor
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdCommandProcessor
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.VkIdViewModelFactory
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdController
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepositoryImpl
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The VK ID sign-in screen: sets the VK SDK up, signs in with it and finishes with VK's silent
 * token and the device's uuid, or cancelled.
 */
class VkIdActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = VkIdViewModelFactory(VkIdCommandProcessor(InitVkSdkCommandExecutor(applicationContext, VkIdRepositoryImpl(applicationContext))))
        // Keyed by "VkId", the provider gives back the existing model after a configuration
        // change, so the factory above is only used the first time. The cast is unchecked because
        // get returns the raw RuntimeViewModel.
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(this, factory).get("VkId", RuntimeViewModel::class.java)
            as RuntimeViewModel<VkId.State, VkId.Action, VkId.Effect>
        setContent { VkIdController(model, ::onEffect) { model.handleAction(VkId.Action.Cancel) } }
    }

    private fun onEffect(effect: VkId.Effect) {
        when (effect) {
            is VkId.Effect.Init -> VkClientAuthLib.authorize(effect.params.authModelData) { silentToken, uuid ->
                setResult(RESULT_OK, Intent().putExtra("ru.evtatia.sdk.auth.VkIdSilentToken", silentToken).putExtra("ru.evtatia.sdk.auth.VkIdUuid", uuid))
                // finish() runs inside VK's callback, so the activity closes only after the token
                // and uuid are in the result.
                finish()
            }
            // Finishing without setResult leaves the activity's default result, RESULT_CANCELED.
            VkId.Effect.Finish -> finish()
        }
    }

    companion object {
        fun createIntent(context: Context, config: Config): Intent = Intent(context, VkIdActivity::class.java)
    }
}
