package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The call-state collector's two channels: events holds the last call state a phone listener
 * reported (TelephonyManager.CALL_STATE_*), updates asks it to listen (true) or to stop (false).
 */
class ChannelPair {
    val events = MutableStateFlow<Int?>(null)
    val updates = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
