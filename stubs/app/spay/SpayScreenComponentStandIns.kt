// Stand-ins for the SPay SDK's screen components (its DI graph, renamed by its obfuscation; not
// served by any registry): only what the paid, no-internet, user profile and bonuses error screens read. Nothing
// builds them (SpayComponentHolder holds none, ResponseConverter.screenComponent stays null), so those
// screens inject nothing and take their view models from the host activity's factory.
package app.spay

import androidx.lifecycle.ViewModelProvider

class SpayComponent(@JvmField val sessionControllerFactory: SessionControllerFactory, @JvmField val provider: SpayScreenProvider)

class SpayScreenProvider {
    fun viewModelFactory(): ViewModelProvider.Factory? = null
}

class SessionControllerFactory {
    fun create(): SpaySessionController = SpaySessionController()
}

class SpaySessionController {
    fun terminateSession(reason: SpayCancellationReason) = Unit
}

class UserProfileComponent(@JvmField val module: UserProfileModule)

class UserProfileModule {
    fun provideViewModelFactory(): ViewModelProvider.Factory? = null

    fun initialize() = Unit
}

/** The bonuses error screen's view model as the SDK's graph (ResponseConverter.screenComponent) hands it. */
class SpayViewModelProvider {
    fun provideViewModel() = PayBonusesErrorViewModel(SpayStateImpl()) {}
}

val AppComponent2.viewModelProvider: SpayViewModelProvider get() = SpayViewModelProvider()
