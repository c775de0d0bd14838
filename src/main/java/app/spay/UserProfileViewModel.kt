package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user profile screen's view model: the user and the info card's text it shows, and the last
 * thing the screen told it (pay: PRIMARY, quit: SECONDARY, start, stop).
 */
class UserProfileViewModel(user: UserState?, info: String?) : BaseViewModel(null, null, null) {
    val userState: StateFlow<UserState?> = MutableStateFlow(user)
    val screenState: StateFlow<String?> = MutableStateFlow(info)
    private val lastEvent = MutableStateFlow<MapProvider?>(null)
    val event: StateFlow<MapProvider?> = lastEvent

    fun handle(event: MapProvider) {
        lastEvent.value = event
    }

    fun onScreenEvent(event: MapProvider) = handle(event)
}
