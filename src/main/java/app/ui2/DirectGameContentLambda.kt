/*
 * Builds the Compose content tree for DirectGameViewActivity as a chain selected by caseIndex.
 * Case 0 applies MaterialTheme with a resource background, case 1 wraps in
 * EruditThemeHost.ThemedContent, case 2 adds a Surface tinted from LocalCyvizaColors, and any
 * other case shows the main screen. Each level remembers a new instance for the next caseIndex
 * with the same activity.
 */
package app.ui2

import com.obnevo.cyviza.R
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.theme.CyvizaColors
import theme.EruditCommon
import theme.EruditThemeHost

class DirectGameContentLambda(val activity: DirectGameViewActivity, val caseIndex: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val intValue = p2 as Int
        val instanceId = DirectGameViewActivity.instanceId
        when (this.caseIndex) {
            0 -> {
                // The body runs unless the low two bits of intValue equal 2 and the composer
                // allows skipping: intValue 2 may skip, while 3 always runs.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialThemeKt.MaterialTheme(MaterialTheme.colors.copy(background = EruditCommon.colorFromResource(R.color.profile_background)), null, null, ComposableLambdaKt.rememberComposableLambda(-1438093468, true, DirectGameContentLambda(activity, 1), composer, 54), composer, 3072, 6)
                }
            }
            1 -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    EruditThemeHost.ThemedContent(null, null, null, null, false, ComposableLambdaKt.rememberComposableLambda(-1977738517, true, DirectGameContentLambda(activity, 2), composer, 54), composer, 196608)
                }
            }
            2 -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The value under LocalCyvizaColors must be a CyvizaColors, or this cast
                    // throws.
                    val colors = composer.consume(EruditCommon.LocalCyvizaColors) as CyvizaColors
                    SurfaceKt.`Surface-F-jzlyU`(null, null, colors.tintColor, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(-624846297, true, DirectGameContentLambda(activity, 3), composer, 54), composer, 1572864, 59)
                }
            }
            else -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // A missing gameId extra gives 0 and a missing live extra gives false.
                    val intExtra = activity.getIntent().getIntExtra("gameId", 0)
                    // getStringExtra returns null when the gameObject extra is absent, so
                    // MainScreen can receive null.
                    activity.MainScreen(activity.getIntent().getBooleanExtra("live", false), activity.getIntent().getStringExtra("gameObject"), intExtra, composer, 0)
                }
            }
        }
    }
}
