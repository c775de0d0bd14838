/*
 * Shows a user profile in Compose and registers itself as the current activity. onCreate sets the
 * enter transition and status bar colour, then sets content from UserProfileContentLambda.
 * MainScreen keeps two states, one for the device's own user and one for the viewed player. If the
 * requested login matches the own login, the own model is marked as mine and shared by both
 * states; otherwise the player is loaded on its own. The suspend extension local does each load on
 * the IO dispatcher.
 */
package com.obnevo.cyviza

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.obnevo.cyviza.screens.model.UserModel

import app.billing.PurchaseManager

import app.dictionary.ui.UiUtils

import app.ladder.UserProfileScreen

import app.ui2.UserProfileContentLambda

import app.cyviza.data.UserLoader

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.lang.ref.WeakReference

class UserProfileActivity : ComponentActivity() {

    init {
        // This gives the static field a weak reference at construction, so the field does not keep
        // the activity alive.
        instance = WeakReference(this@UserProfileActivity)
    }

    @Composable
    fun MainScreen(fragment: Any?, userName: String) {
        val player = remember {
            mutableStateOf(UserModel())
        }

        val me = remember {
            mutableStateOf(UserModel())
        }

        // A constant key means the effect runs once, on first composition.
        LaunchedEffect(null) {
            // The own user is loaded first, because the login comparison below needs it.
            me.local(Storage.getMyLocalId(this@UserProfileActivity))
            if (userName != me.value.login) {
                player.local(userName)
            }
            else {
                // apply changes the model in place and returns that same object, so both states
                // then hold one shared instance.
                me.value = me.value.apply { mine = true }
                player.value = me.value
            }
        }

        UserProfileScreen(me, player)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        PurchaseManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the enter and exit animations for this activity's opening transition.
        overridePendingTransition(R.anim.scale_and_fade_in_animation, R.anim.fade_out_animation)

        UiUtils.applyStatusBarColor(R.color.champions_league_color_dark, this)

        Game.setCurrentActivity(this)

        setContent {
            // The call returns a composable lambda, which is invoked at once inside setContent.
            UserProfileContentLambda(this, 0)()
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
    }

    /** Loads the user of login from the game server into this state. */
    private suspend fun MutableState<UserModel>.local(login: String) {
        // withContext does the load on the IO thread pool and then resumes on the caller's
        // context, so value is assigned back on that context.
        value = withContext(Dispatchers.IO) { UserLoader.loadUser(login) }
    }

    companion object {
        var instance: WeakReference<UserProfileActivity>? = null
    }

    override fun onResume() {
        super.onResume()

        // Sets this activity as current again when it returns to the foreground.
        Game.setCurrentActivity(this)
    }
}
