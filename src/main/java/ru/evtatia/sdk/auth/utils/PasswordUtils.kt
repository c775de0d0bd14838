/*
 * Makes SecureRandom passwords, and gives Compose a state for whether the IME inset is above zero.
 */
package ru.evtatia.sdk.auth.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import java.security.SecureRandom

/** Makes passwords that keep the service's rules: small and capital letters and two digits. */
object RandomPasswordGenerator {
    /**
     * Together the three sets leave out l, o, I, O, 0 and 1.
     */
    private const val LOWER = "abcdefghijkmnpqrstuvwxyz"
    private const val UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DIGITS = "23456789"
    private val random = SecureRandom()

    fun generate(length: Int): String {
        // These four come first, so the result is never shorter than four. Length 8 gives these
        // four plus four from the pooled set, and length 2 still gives four.
        val chars = mutableListOf(pick(LOWER), pick(UPPER), pick(DIGITS), pick(DIGITS))
        while (chars.size < length) chars += pick(LOWER + UPPER + DIGITS)
        // Shuffling moves the required characters off the first positions.
        chars.shuffle(random)
        return chars.joinToString("")
    }

    private fun pick(from: String): Char = from[random.nextInt(from.length)]
}

/** Whether the on-screen keyboard is shown. */
@Composable
fun keyboardAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
