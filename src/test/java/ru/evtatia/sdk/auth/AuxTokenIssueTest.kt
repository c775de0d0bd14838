package ru.evtatia.sdk.auth

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueInteractorImpl
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueViewModelFactory
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AuxTokenIssueTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun tokenIsIssuedToAKnownApplicationAndRefusedToAnUnknownOne() {
        val server = SignInServer.start(0)
        server.addApplication("game-stats", "Game stats")
        val login = LoginRepository.create(server.host())
        val step = login.enterEmail(null, "aux@example.org").getOrThrow()
        val token = (login.confirmEmail(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val interactor = AuxTokenIssueInteractorImpl(token, AccountRepository.create(server.host()), AuxAuthorizationRepository.create(server.host(), token))
        val scope = listOf(AuxTokenScope("scores"))

        fun model() = AuxTokenIssueViewModelFactory(interactor).create(RuntimeViewModel::class.java)
            as RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>
        val known = model()
        val states = mutableListOf<AuxTokenIssue.State>()
        val effects = mutableListOf<AuxTokenIssue.Effect>()
        CoroutineScope(Dispatchers.Main).launch { known.states.collect { states += it } }
        CoroutineScope(Dispatchers.Main).launch { known.effects.collect { effects += it } }
        known.handleAction(AuxTokenIssue.Action.LoadAuxAuthorizationInfo("game-stats", scope, "Stats"))
        await { states.isNotEmpty() }
        val info = states.last() as AuxTokenIssue.State.AuxAuthorizationInfo
        assertEquals("Game stats", info.applicationInfo.title)
        assertEquals(listOf("Access to scores"), info.applicationInfo.scopes.single().titles)
        known.handleAction(AuxTokenIssue.Action.IssueAuxToken("game-stats", scope, "Stats"))
        await { effects.isNotEmpty() }
        assertTrue((effects.single() as AuxTokenIssue.Effect.AuxTokenIssued).auxToken.isNotEmpty())

        val unknown = model()
        val unknownStates = mutableListOf<AuxTokenIssue.State>()
        CoroutineScope(Dispatchers.Main).launch { unknown.states.collect { unknownStates += it } }
        unknown.handleAction(AuxTokenIssue.Action.LoadAuxAuthorizationInfo("no-such-app", scope, "Other"))
        await { unknownStates.isNotEmpty() }
        val error = unknownStates.single() as AuxTokenIssue.State.AuxAuthorizationInfoError
        assertEquals("ApplicationNotFound", (error.failure as RulesViolationFailure).rule)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }
}
