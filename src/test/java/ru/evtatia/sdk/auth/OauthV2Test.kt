package ru.evtatia.sdk.auth

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.oauth.OauthV2RepositoryProvider
import ru.evtatia.sdk.auth.api.oauth.domain.Status
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.di.TwoFaModule
import ru.evtatia.sdk.two_fa.domain.SessionType

@RunWith(RobolectricTestRunner::class)
class OauthV2Test {

    @Test
    fun theTokenOfAConfirmedSignInGetsAnAuthorizationCode() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990003344")
        val config = Config(processId, server.host())
        val module = TwoFaModule()
        val repository = module.provideAuthenticatorRepository(module.provideTwoFaApi(config, module.provideHttpClient(context, config)))
        val token = runBlocking {
            repository.startAuthSession(processId, SessionType.SMS)
            repository.checkAuthSession(processId, server.lastSms(processId))
        }.getOrThrow()

        val code = OauthV2RepositoryProvider.create(context, server.host(), false) { token }
            .createAuthorizationCode("partner").getOrThrow()
        assertEquals(Status.SUCCESS, code.status)
        assertTrue(!code.code.isNullOrEmpty())
    }
}
