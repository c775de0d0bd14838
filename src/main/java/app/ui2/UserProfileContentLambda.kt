package app.ui2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import androidx.navigation.compose.NavHostKt
import com.obnevo.cyviza.UserProfileActivity
import com.obnevo.cyviza.theme.CyvizaColors
import java.lang.ref.WeakReference
import screens.AppScreen
import theme.EruditCommon
import theme.EruditThemeHost

/**
 * Nested chain: case 0 wraps case 1 in MaterialTheme, 1 wraps 2 in ThemedContent, 2 wraps 3 in a
 * Surface, and 3 hosts navigation. Each level builds the next with the same activity and the
 * following caseIndex.
 */
class UserProfileContentLambda(val activity: UserProfileActivity, val caseIndex: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val intValue = p2 as Int
        val ws: WeakReference<*> = UserProfileActivity.instance
        when (this.caseIndex) {
            0 -> {
                // The body may be skipped only when the two low flag bits are exactly 2. Any value
                // with bit 0 set always runs.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the background is replaced; every other colour keeps the current
                    // MaterialTheme value.
                    MaterialThemeKt.MaterialTheme(MaterialTheme.colors.copy(background = EruditCommon.colorFromResource(2131100040)), null, null, ComposableLambdaKt.rememberComposableLambda(-2132868494, true, UserProfileContentLambda(activity, 1), composer, 54), composer, 3072, 6)
                }
            }
            1 -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    EruditThemeHost.ThemedContent(null, null, null, null, false, ComposableLambdaKt.rememberComposableLambda(790732601, true, UserProfileContentLambda(activity, 2), composer, 54), composer, 196608)
                }
            }
            2 -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // An CyvizaColors value must be available under LocalCyvizaColors, because any
                    // other type fails this cast.
                    val colors = composer.consume(EruditCommon.LocalCyvizaColors) as CyvizaColors
                    SurfaceKt.`Surface-F-jzlyU`(null, null, colors.tintColor, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1556857995, true, UserProfileContentLambda(activity, 3), composer, 54), composer, 1572864, 59)
                }
            }
            else -> {
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = NavHostControllerKt.rememberNavController(arrayOf<Navigator<*>>(), composer, 0)
                    val startRoute = AppScreen.Start.route
                    val changed = composer.changedInstance(activity) or composer.changedInstance(controller)
                    var builder = composer.rememberedValue()
                    // The graph builder is recreated only when activity or controller changes
                    // identity, or when none is stored yet. This lets NavHost receive the same
                    // builder across recompositions.
                    if (changed || builder == Composer.Empty) {
                        builder = NavGraphSetup(3, activity, controller)
                        composer.updateRememberedValue(builder)
                    }
                    NavHostKt.NavHost(controller, startRoute, null, null, null, null, null, null, null, null, builder as NavGraphBuilder.() -> Unit, composer, 0, 0, 1020)
                }
            }
        }
    }
}
