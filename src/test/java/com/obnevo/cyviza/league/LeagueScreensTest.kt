package com.obnevo.cyviza.league

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ListView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import app.cyviza.data.LeagueLoader
import org.junit.Assert.assertEquals
import app.ladder.openDirectGame
import com.obnevo.cyviza.DirectGameViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ActivityScenario
import app.log.CometClient
import app.log.TcpClient
import app.ui2.Dictionary
import app.ui2.GameSettings
import com.google.firebase.auth.FirebaseAuth
import com.obnevo.cyviza.ChampionsLeagueActivity
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import org.robolectric.Robolectric
import gameserver.GameServer
import java.io.File
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Color
import app.billing.PurchaseManager
import org.junit.After
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ladder.ScreenSwitchContent
import com.obnevo.cyviza.screens.model.UserModel

/** The league screens against the game server stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeagueScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        var server: GameServer? = null
    }

    @Before
    fun setUp() {
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        Game.appContext = RuntimeEnvironment.getApplication()
        Game.appResources = Game.appContext.resources
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(Game.appContext)
        Game.preferences.edit().putString("user", "alice").putString("pass", "pa").commit()
        GameSettings.vibroOnStart = true
        val ek = Dictionary::class.java.getDeclaredField("ek").apply { isAccessible = true }
        val s = server ?: GameServer(0, (ek.get(null) as String).toByteArray(charset("windows-1251")), Game.IV, File("src/main/assets")).also { server = it }
        if (TcpClient.serverPort != s.port) Game.tcpClient = null
        val host = "127.0.0.1:" + s.port
        Dictionary.setServers("http://" + host, host, host, "")
        Game.getServerClient()
        for (i in 0 until 100) if (!s.hasChannel("alice")) Thread.sleep(50)
        for (login in listOf("alice", "bob")) call("action", "get_start_info2", "login", login, "pass", "p" + login[0])
    }

    @After
    fun unpaid() {
        PurchaseManager.adRemoved = false
    }

    /** The scenario's window drawn once at 720x1280 (the test's screen size, so the nodes' bounds are the picture's). */
    private fun draw(scenario: ActivityScenario<*>): Bitmap {
        lateinit var bitmap: Bitmap
        scenario.onActivity { bitmap = testutil.Screens.draw(it) }
        return bitmap
    }

    /** Some pixel of the first node matched has a contrast ratio of 3 or more to the node's top-left pixel (its background). */
    private fun readable(bitmap: Bitmap, node: SemanticsMatcher): Boolean {
        val b = compose.onAllNodes(node).onFirst().fetchSemanticsNode().boundsInWindow
        val bg = Color.luminance(bitmap.getPixel(b.left.toInt(), b.top.toInt())) + 0.05f
        return (b.top.toInt() until b.bottom.toInt()).any { y ->
            (b.left.toInt() until b.right.toInt()).any { x -> (Color.luminance(bitmap.getPixel(x, y)) + 0.05f).let { maxOf(it / bg, bg / it) } >= 3f }
        }
    }

    private fun call(vararg kv: String): String =
        Dictionary.httpRequest(kv.filterIndexed { i, _ -> i % 2 == 0 }.toTypedArray(), kv.filterIndexed { i, _ -> i % 2 == 1 }.toTypedArray(), Dictionary.httpServerUrl, 5000, 0)

    private fun push(login: String, prefix: String): String {
        GameSettings.vibroOnStart = false
        while (true) {
            val got = CometClient.execute("/mcomet.ashx?cmd=l&login=$login", true)
            if (got.startsWith(prefix)) return got.also { GameSettings.vibroOnStart = true }
            if (got.isEmpty()) throw AssertionError("no $prefix for $login")
        }
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    fun registeredPlayerIsInTheLeagueTable() {
        // The Register tab's form registers alice (signed in with a mail address); on her next visit
        // the screen has the league's tab, whose group table lists her.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("alice@example.com", "secret1")
        auth.signInWithEmailAndPassword("alice@example.com", "secret1")
        ActivityScenario.launch(ChampionsLeagueActivity::class.java).use {
            val register = hasText("Register") and hasClickAction()
            compose.waitUntil(10000) { compose.onAllNodes(register).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(register).performClick()
            compose.waitUntil(10000) { compose.onAllNodesWithText("Register done").fetchSemanticsNodes().isNotEmpty() }
        }
        ActivityScenario.launch(ChampionsLeagueActivity::class.java).use {
            // The league's tab is labelled with its name (the stand-in's league is "League").
            for (label in listOf("League", RuntimeEnvironment.getApplication().getString(R.string.groups_tab_title))) {
                compose.waitUntil(10000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(label).performClick()
            }
            compose.waitUntil(10000) { compose.onAllNodesWithText("alice").fetchSemanticsNodes().isNotEmpty() }
            // A tab not selected reads on the tab bar.
            assertTrue(readable(draw(it), hasText(RuntimeEnvironment.getApplication().getString(R.string.ladder_title)) and hasClickAction()))
        }
    }

    @Test
    fun ladderListShowsARegisteredPlayer() {
        call("action", "ladderRegister", "login", "dave", "pass", "pd")
        ActivityScenario.launch(ChampionsLeagueActivity::class.java).use {
            val ladder = hasText(RuntimeEnvironment.getApplication().getString(R.string.ladder_title)) and hasClickAction()
            compose.waitUntil(10000) { compose.onAllNodes(ladder).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(ladder).onFirst().performClick()
            // The ladder's first page is its players list, paged from the server's topjson.
            compose.waitUntil(10000) { compose.onAllNodesWithText("dave").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun leagueActivityInformationTabShowsTheLeague() {
        val activity = Robolectric.buildActivity(LeagueActivity::class.java).setup().get()
        // The first tab lists the league's name, dates and size, loaded from the server.
        val page = (activity.viewPager.adapter as FragmentPagerAdapter).getItem(0).view as ListView
        for (i in 0 until 100) if (page.adapter.count == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(LeagueLoader.loadLeague(1).name, page.adapter.getItem(0))
    }

    @Test
    fun leagueTheServerDoesNotKnowLoadsAsTheDefault() {
        // The stand-in knows only league 1; for another id it answers {"errorCode":1}, with no "league".
        val league = LeagueLoader.loadLeague(2)
        assertEquals(-1, league.id)
        assertFalse(league.loaded)
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    fun leagueGameReplayedMoveByMove() {
        // Players other than alice, whom registeredPlayerIsInTheLeagueTable registers through the screen.
        for (login in listOf("bob", "carol")) call("action", "ladderRegister", "login", login, "pass", "p" + login[0])
        call("action", "queue2", "login", "bob", "pass", "pb", "rules", "0")
        call("action", "queue2", "login", "carol", "pass", "pc", "rules", "0")
        val gid = push("bob", "maketurn,").split(",")[1]
        fun turn(login: String, typ: String, param: String) = call("action", "turn", "login", login, "pass", "p" + login[0], "rules", "0", "gid", gid, "typ", typ, "param", param)
        // The client is not told its rack here: a change of one letter the rack holds is taken.
        fun change(login: String) = assertTrue("АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ".any { turn(login, "change", it.toString()).startsWith("ltr=") })
        change("bob")
        change("carol")
        change("bob")

        // The ladder's list of games (paged in from the server) shows bob and carol's game.
        ActivityScenario.launch(ChampionsLeagueActivity::class.java).use {
            for (tab in listOf(R.string.ladder_title, R.string.ladder_list_title)) {
                val label = hasText(RuntimeEnvironment.getApplication().getString(tab)) and hasClickAction()
                compose.waitUntil(10000) { compose.onAllNodes(label).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(label).onFirst().performClick()
            }
            compose.waitUntil(10000) { compose.onAllNodesWithText("carol").fetchSemanticsNodes().isNotEmpty() }
        }

        val game = LeagueLoader.loadLeague(1).games.single { it.reference == gid.toInt() }
        openDirectGame(game)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        PurchaseManager.adRemoved = true // a premium player's replay shows the game's statistics under the moves
        ActivityScenario.launch<DirectGameViewActivity>(intent).use {
            val slider = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
            // The slider shows before the game's moves have loaded: wait until its range holds them.
            compose.waitUntil(10000) {
                compose.onAllNodes(slider).fetchSemanticsNodes().any { it.config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive >= 2f }
            }
            compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
            compose.onNode(slider).assert(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(2f, 0f..2f)))
            // The first move's row and a statistic's label read on their rows.
            val bitmap = draw(it)
            assertTrue(readable(bitmap, hasText("1. bob", substring = true)))
            assertTrue(readable(bitmap, hasText(RuntimeEnvironment.getApplication().getString(R.string.tile_count))))
        }
    }

    @Test
    fun screenSwitchModeEightDrawsTheProfileRegisterScreen() {
        // A player not yet on the ladder: the register screen offers to join; his (empty) win-loss line draws nothing.
        ActivityScenario.launch(ComponentActivity::class.java).use {
            it.onActivity { activity -> activity.setContent { ScreenSwitchContent(mutableStateOf(UserModel()), 0, 8).invoke(currentComposer, 0) } }
            compose.waitUntil(10000) { compose.onAllNodesWithText("Register", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
