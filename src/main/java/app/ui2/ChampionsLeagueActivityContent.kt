package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.colorFromResource
import app.theme.mainCyvizaTheme
import com.obnevo.cyviza.ChampionsLeagueActivity
import com.obnevo.cyviza.R
import com.obnevo.cyviza.theme.CyvizaTheme

/**
 * Each index adds one wrapper and then invokes a new instance with the next index: 0 sets the
 * theme background, 1 adds system-bar padding and mainCyvizaTheme, 2 adds the tinted Surface, and
 * 3 or higher shows MainScreen.
 */
class ChampionsLeagueActivityContent(
    private val activity: ChampionsLeagueActivity,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                // Copies the current colors so that only the background changes.
                MaterialTheme(
                    colors = MaterialTheme.colors.copy(
                        background = colorFromResource(R.color.window_background)
                    ),
                    content = { ChampionsLeagueActivityContent(activity, 1).invoke() }
                )
            }

            // Keeps the content clear of the status and navigation bars.
            1 -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(
                        WindowInsets.systemBars
                    ),

                contentAlignment = Alignment.TopStart,
            ) {
                mainCyvizaTheme(content = { ChampionsLeagueActivityContent(activity, 2).invoke() })
            }
            2 -> {
                // Reads CyvizaTheme colors, which it reaches from inside the mainCyvizaTheme set
                // at index 1.
                Surface(
                    color = CyvizaTheme.colors.tintColor,
                    content = { ChampionsLeagueActivityContent(activity, 3).invoke() }
                )
            }

            else -> activity.MainScreen()
        }
    }
}
