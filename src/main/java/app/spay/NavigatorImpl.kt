package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the last navigation command a screen sent, for the SDK's host to carry out. */
class NavigatorImpl : Navigator {
    private val _command = MutableStateFlow<NavigationCommand?>(null)
    val command = _command.asStateFlow()

    fun navigate(command: NavigationCommand) {
        _command.value = command
    }
}
