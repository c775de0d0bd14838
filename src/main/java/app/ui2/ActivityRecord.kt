package app.ui2

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.obnevo.cyviza.Game

/** Strings and the loading spinner the Compose screens share. */
object ActivityRecord {
    /** The string resource read through the application's resources, outside composition too. */
    fun getString(resource: Int): String = Game.appContext.getString(resource)

    @Composable
    fun LoadingIndicator() {
        CircularProgressIndicator()
    }
}
