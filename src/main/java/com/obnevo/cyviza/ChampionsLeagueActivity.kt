/*
 * Hosts a Compose screen for a league ladder and links the activity lifecycle to the shared Game
 * object and to the background StartupTask jobs. MainScreen shows ChampionshipComponents until the
 * stored device's credentials have been checked, then hands off to MainScreenContinue.
 * MainScreenContinue rebuilds the navigation tabs from the user's registration state and the
 * leagues loaded from Storage. The companion keeps a weak reference to the newest instance, set
 * when the object is constructed, before onCreate runs.
 */
package com.obnevo.cyviza

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue

import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel

import app.ui2.ChampionshipComponents
import app.ui2.ChampionsLeagueActivityContent

import app.billing.PurchaseManager

import app.dictionary.ui.UiUtils

import app.ladder.HelpTab
import app.ladder.LadderMainTab
import app.ladder.LeagueItem
import app.ladder.NavItem
import app.ladder.ProfileTab
import app.ladder.RegisterTab

import app.log.DebugLog

import app.tasks2.StartupTask

import m4.ItemRepository

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class ChampionsLeagueActivity : ComponentActivity() {

    init {
        instance = WeakReference(this@ChampionsLeagueActivity)
    }

    @Composable
    fun MainScreen()
    {
        val user = remember {
            mutableStateOf(UserModel())
        }

        // The key is a constant, so the check runs once when MainScreen enters composition and not
        // again on later recompositions.
        LaunchedEffect(null) {
            user.value.apply {
                dev = Storage.getDevice()
                // Credentials without a ':' skip the server check, and the screen is marked ready
                // at once.
                if (-1 != credentials.indexOf(':')) {
                    status(dev?.id ?: "-", credentials) {
                        // A failed status drops the stored local profile, but only when a device
                        // was found.
                        if (!it.ok) {
                            dev?.let {
                                local.removeLocalProfile(this@ChampionsLeagueActivity, dev!!)
                            }
                        } else {
                            if (it.block) {
                                blocked = true
                            }
                            if (!it.name.isNullOrEmpty()) {
                                dev?.name = it.name
                            }
                            dev?.user = credentials
                        }

                        // Set on both success and failure, so the loading screen ends whatever the
                        // check returns.
                        initialized = true
                    }
                } else {
                    initialized = true
                }
            }
        }

        if (!user.value.initialized) {
            ChampionshipComponents()
        }
        else MainScreenContinue(user)
    }

    @Composable
    fun MainScreenContinue(user: MutableState<UserModel>) {
        // recreated whenever the user model changes
        val representable = remember(user.value) { ItemRepository(0) }
        // While this is -1 the registered branch is skipped, so the tabs fall back to Register,
        // Main and Help during a league reload.
        var tab by remember { mutableStateOf(0) }
        val navigationLinks = remember { mutableListOf<NavItem>(LadderMainTab.tab) }
        val leagues = remember { mutableListOf<LeagueModel>() }
        // The list is rebuilt from scratch on every recomposition. For example, a registered user
        // with two leagues and tab 0 gets Main, two league tabs, Profile and Help: five items.
        navigationLinks.clear()
        if (user.value.registered && tab > -1){
            navigationLinks.add(LadderMainTab.tab)
            leagues.forEach {
                navigationLinks.add(
                    LeagueItem(
                        "league_${it.id}",
                        it.name,
                        it
                    )
                )

                DebugLog.i("CYVIZA", "Add league ${it.name}, size: ${ navigationLinks.size }")
            }

            navigationLinks.add(ProfileTab.PROFILE)
        }
        else {
            navigationLinks.add(RegisterTab.tab)
            navigationLinks.add(LadderMainTab.tab)
        }
        navigationLinks.add(HelpTab.tab)

        val scope = rememberCoroutineScope()
        // Runs again whenever the user model is replaced. The leagues list is not observable
        // state, so the switch from -1 to 0 is what forces a recomposition that picks up the new
        // leagues.
        LaunchedEffect(user.value) {
            scope.launch {
                tab = -1
                leagues.clear()
                leagues.addAll(Storage.getLeagues())
                tab = 0
            }
        }

        Scaffold {
            // A copy: navigationLinks is refilled in place, and MainContent, handed the same list
            // and tab again, would be skipped with the old tabs.
            MainContent(tab, navigationLinks.toList(), representable, user)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to the billing handler after the framework has seen it.
        PurchaseManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.applyStatusBarColor(R.color.champions_league_color_dark, this)
        Game.setCurrentActivity(this)
        Game.applyActivitySettings(this)
        setContent {
            ChampionsLeagueActivityContent(this@ChampionsLeagueActivity, 0)()
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        // Task 5 runs on its own thread, so onCreate does not wait for it.
        val mUiOnIdleTask = Thread(StartupTask(5))
        mUiOnIdleTask.start()
    }

    override fun onDestroy() {
        // Task 4 is started before super.onDestroy and is not joined, so it may still be running
        // after the activity is gone.
        val mafiaBeforeDestroy = Thread(StartupTask(4))
        mafiaBeforeDestroy.start()

        super.onDestroy()
    }

    companion object {
        /**
         * Exposed as a plain static field so Java code can read it without a getter.
         */
        @JvmField
        var instance: WeakReference<ChampionsLeagueActivity>? = null
    }

    override fun onResume() {
        super.onResume()

        // Registers this activity again on return, because another activity may have set itself as
        // current in the meantime.
        Game.setCurrentActivity(this)
    }
}
