package app.ui2

import com.obnevo.cyviza.R
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.theme.CyvizaCompositionLocals
import app.theme.colorFromResource
import app.theme.mainCyvizaTheme
import com.obnevo.cyviza.UserProfileActivity
import com.obnevo.cyviza.theme.CyvizaColors

/**
 * Nested chain: case 0 wraps case 1 in MaterialTheme, 1 wraps 2 in the Cyviza theme, 2 wraps 3 in a
 * Surface, and 3 is the profile screen of the user the activity was started for. Each level builds
 * the next with the same activity and the following caseIndex.
 */
class UserProfileContentLambda(val activity: UserProfileActivity, val caseIndex: Int) {

    @Composable
    operator fun invoke() {
        when (this.caseIndex) {
            0 -> {
                // Only the background is replaced; every other colour keeps the current
                // MaterialTheme value.
                MaterialTheme(MaterialTheme.colors.copy(background = colorFromResource(R.color.profile_background))) { UserProfileContentLambda(activity, 1)() }
            }
            1 -> {
                mainCyvizaTheme { UserProfileContentLambda(activity, 2)() }
            }
            2 -> {
                // An CyvizaColors value must be available under CyvizaCompositionLocals.colors,
                // because any other type fails this cast.
                val colors = CyvizaCompositionLocals.colors.current as CyvizaColors
                Surface(color = colors.tintColor) { UserProfileContentLambda(activity, 3)() }
            }
            else -> {
                // A missing "user" extra arrives as "".
                activity.MainScreen(null, userName = activity.intent.getStringExtra("user") ?: "")
            }
        }
    }
}
