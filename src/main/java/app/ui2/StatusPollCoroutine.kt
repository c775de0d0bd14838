/*
 * Runs one of three suspend tasks chosen by caseIndex, and each one writes its result into the
 * shared state. Case 0 runs UserStateCoroutine on the IO dispatcher. Case 1 asks the server for a
 * saved game. The default case waits 10 ms and then flips a Boolean. What state holds therefore
 * depends on the case.
 */
package app.ui2

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.obnevo.cyviza.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StatusPollCoroutine(val state: MutableState<Any>, val label: Int, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.caseIndex) {
            0 -> {
                // withContext suspends here until UserStateCoroutine finishes on an IO thread.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, UserStateCoroutine(this.state, null, 0) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                // Requests the saved game with the given id; a short reply counts as none
                val values = arrayOfNulls<String>(4)
                values[0] = "pro_savegame"
                values[1] = Game.getLogin("")
                values[2] = Game.getPassword("")
                values[3] = this.label.toString()
                // Each parameter name is paired by position with its value, so the two arrays must
                // stay in the same order.
                val response = Dictionary.httpRequest(arrayOf("action", "login", "pass", "id"), values, Dictionary.httpServerUrl, 5000, 0)
                // A reply of exactly 10 characters is stored as "", while one of 11 is kept.
                state.value = if (!TextUtils.isEmpty(response) && response.length > 10) response else ""
            }
            else -> {
                delay(10L)
                // state must already hold a Boolean here, otherwise the cast throws.
                state.value = !(this.state.value as Boolean)
            }
        }
    }
}
