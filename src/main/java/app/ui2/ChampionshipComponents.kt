package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obnevo.cyviza.Game
import java.util.Date
import java.util.Locale

/**
 * Shared pieces of the championship screens. Called as ChampionshipComponents() it is the
 * placeholder shown while the league screen waits for the server's answer.
 */
object ChampionshipComponents {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The text of a string resource, read through the application's resources. */
    @JvmStatic
    fun getString(id: Int): String = Game.appContext.getString(id)

    /** Same as getString, under the name the profile screens use. */
    @JvmStatic
    fun resString(id: Int): String = getString(id)

    /** value with the given number of decimals, e.g. (1512.345, 2) gives "1512.35" (locale's separator). */
    @JvmStatic
    fun formatNumber(value: Double, decimals: Int): String = String.format(Locale.getDefault(), "%.${decimals}f", value)

    /** Whole minutes from now until date; negative once the date has passed. */
    @JvmStatic
    fun minutesUntil(date: Date): Int = ((date.time - System.currentTimeMillis()) / 60000L).toInt()
}
