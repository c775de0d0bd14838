package ru.evtatia.sdk.auth

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.phone.confirm.impl.AuthPhoneConfirmInteractor
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.impl.AuthPhoneEnterInteractor
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun phoneEnteredCodeSentWrongCodeRefusedRightCodeSignsIn() {
        val server = SignInServer.start(0)
        val repository = LoginRepository.create(server.host())
        val enter = PhoneEnterViewModelFactory(AuthPhoneEnterInteractor(repository), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>
        val enterEffects = enter.collect(enter.effects)
        enter.handleAction(PhoneEnter.Action.LoadData(CountryCallingCode("RU", "+7", "Russia"), ProcessType.LOGIN, null, null))
        enter.handleAction(PhoneEnter.Action.CheckExpiration(ProcessType.LOGIN, null, null, "9990001122"))
        awaitUntil { enterEffects.isNotEmpty() }
        val step = (enterEffects.single() as PhoneEnter.Effect.ShowNextStep).process as Process.ConfirmPhone
        val code = server.lastSms(step.id)

        val confirm = PhoneConfirmViewModelFactory(AuthPhoneConfirmInteractor(repository), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>
        val states = confirm.collect(confirm.states)
        val effects = confirm.collect(confirm.effects)
        val wrong = (if (code[0] == '0') "1" else "0") + code.substring(1)
        confirm.handleAction(PhoneConfirm.Action.CodeChanged(wrong, step.secretLength, ProcessType.LOGIN, step.id, step.expireAt))
        awaitUntil { (states.lastOrNull() as? PhoneConfirm.State.Content)?.error != null }
        assertEquals("InvalidSecret", ((states.last() as PhoneConfirm.State.Content).error as RulesViolationFailure).rule)
        assertFalse(server.isAuthorized(step.id))

        confirm.handleAction(PhoneConfirm.Action.CodeChanged(code, step.secretLength, ProcessType.LOGIN, step.id, step.expireAt))
        awaitUntil { effects.isNotEmpty() }
        assertTrue((effects.single() as PhoneConfirm.Effect.ShowNextStep).process is Process.Success)
        assertTrue(server.isAuthorized(step.id))
    }

    private fun <T> RuntimeViewModel<*, *, *>.collect(flow: kotlinx.coroutines.flow.Flow<T>): List<T> =
        mutableListOf<T>().also { list -> viewModelScope.launch { flow.collect { list += it } } }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
