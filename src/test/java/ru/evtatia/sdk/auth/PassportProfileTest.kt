package ru.evtatia.sdk.auth

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.nickname.Nickname
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractorImpl
import ru.evtatia.sdk.auth.passport.PassportProfile
import ru.evtatia.sdk.auth.passport.impl.PassportProfileInteractorImpl
import ru.evtatia.sdk.auth.passport.impl.PassportProfileViewModelFactory
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PassportProfileTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun profileShowsTheServersAccountAndTheSavedName() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        val step = login.enterEmail(null, "profile@example.org").getOrThrow()
        val token = (login.confirmEmail(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val accounts = AccountRepository.create(server.host())
        val resultData = ResultData()

        val loaded = profile(PassportProfileViewModelFactory(resultData, PassportProfileInteractorImpl(token, accounts), null, null, null, null))
        val account = (loaded.states.last() as PassportProfile.State.Content).account
        assertEquals("profile@example.org", account.email.title)
        assertEquals(null, account.phone.title)

        // The name is edited on the nickname step, which opens the profile again with the saved account.
        val saved = runBlocking { NicknameInteractorImpl(accounts).displayName(token, "Profile Anna") } as Nickname.Action.SetNicknameSuccess
        val edited = profile(PassportProfileViewModelFactory(resultData, PassportProfileInteractorImpl(token, accounts), null, saved.account, "Name saved", null))
        assertEquals("Profile Anna", (edited.states.last() as PassportProfile.State.Content).account.displayName.displayName)
        assertEquals(PassportProfile.Effect.ShowSuccess("Name saved"), edited.effects.single())
        assertTrue(resultData.userAccountWasUpdated)
    }

    private class Seen(val states: MutableList<PassportProfile.State>, val effects: MutableList<PassportProfile.Effect>)

    @Suppress("UNCHECKED_CAST")
    private fun profile(factory: PassportProfileViewModelFactory): Seen {
        val model = factory.create(RuntimeViewModel::class.java) as RuntimeViewModel<PassportProfile.State, PassportProfile.Action, PassportProfile.Effect>
        val seen = Seen(mutableListOf(), mutableListOf())
        CoroutineScope(Dispatchers.Main).launch { model.states.collect { seen.states += it } }
        CoroutineScope(Dispatchers.Main).launch { model.effects.collect { seen.effects += it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.states.none { it is PassportProfile.State.Content } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }
}
