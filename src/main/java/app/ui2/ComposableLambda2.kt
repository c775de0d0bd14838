/*
 * Draws one of sixteen fixed UI fragments, chosen by the index passed at construction; the scope
 * argument is never read. Each instance works as a one-argument composable function, so it can go
 * wherever such a lambda is expected. Index 7 does this by handing a new instance with index 6 to
 * a lazy list item. Indexes outside 0 to 15 draw nothing, and since the index is a val, an
 * instance draws the same fragment on every recomposition.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnevo.cyviza.R
import com.obnevo.cyviza.theme.CyvizaTheme
import com.tapjoy.sdk.R as TapjoyR
import app.theme.colorFromResource

// Shared composable content blocks, picked by index; the argument is the caller's layout scope.
internal class ComposableLambda2(val index: Int) :
    @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // This branch is evaluated again on every recomposition, but it always lands on the same
        // case for a given instance.
        when (this.index) {
            // Full-screen loading view: the column centres its children both ways and stacks a
            // spinner, a 20dp gap and a centred label.
            0 -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    color = colorFromResource(R.color.mainTextColor)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.lang_loading),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFromResource(R.color.fieldCharColor),
                    textAlign = TextAlign.Center,
                    style = CyvizaTheme.typography.body
                )
            }

            // White, bold, 20sp text; index 2 draws exactly the same thing.
            1 -> Text(
                text = stringResource(TapjoyR.string.ok),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            2 -> Text(
                text = stringResource(TapjoyR.string.ok),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            3 -> Spacer(modifier = Modifier.height(30.dp))

            // Indexes 4 and 8 both go to ActivityRecord.LoadingIndicator.
            4 -> ActivityRecord.LoadingIndicator()

            // Unlike index 0, this label is read through ActivityRecord.getString rather than
            // stringResource; index 9 does the same.
            5 -> Text(ActivityRecord.getString(R.string.lang_loading))

            // The two copy calls build on the theme's body style: the first sets the colour, the
            // second adds start alignment, and all other style fields stay as the theme defines
            // them.
            6 -> Text(
                stringResource(R.string.game_error),
                Modifier.fillMaxWidth(),
                style = CyvizaTheme.typography.body
                    .copy(color = colorFromResource(R.color.thickLetterColor))
                    .copy(textAlign = TextAlign.Start)
            )

            7 -> LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // item expects content with the item scope as receiver, and a function taking Any
                // accepts that scope, so the result is a one-item list showing the error text from
                // index 6.
                item(content = ComposableLambda2(6))
            }

            8 -> ActivityRecord.LoadingIndicator()

            9 -> Text(ActivityRecord.getString(R.string.lang_loading))

            // Indexes 10 and 11 draw 16dp by 16dp icons with an empty content description; they
            // differ only in the drawable and the tint.
            10 -> Icon(
                painter = painterResource(R.drawable.baseline_arrow_back_24),
                contentDescription = "",
                modifier = Modifier.size(16.dp, 16.dp),
                tint = colorFromResource(R.color.mainTextColor)
            )

            11 -> Icon(
                painter = painterResource(R.drawable.baseline_arrow_reload_24),
                contentDescription = "",
                modifier = Modifier.size(16.dp, 16.dp),
                tint = colorFromResource(R.color.buttonDeactivatedBackground)
            )

            12 -> Text(
                text = ActivityRecord.getString(R.string.game_undo),
                color = colorFromResource(R.color.buttonActivatedBackground),
            )

            // Indexes 13 and 14 each draw a label followed by a 1dp divider.
            13 -> {
                Text(
                    text = ActivityRecord.getString(R.string.game_green_cell),
                    color = colorFromResource(R.color.mainButtonBackground),
                )
                Divider(
                    color = colorFromResource(R.color.mainButtonBorderColor),
                    thickness = 1.dp
                )
            }

            14 -> {
                Text(
                    text = ActivityRecord.getString(R.string.game_yellow_cell),
                    color = colorFromResource(R.color.mainButtonBackground),
                )
                Divider(
                    color = colorFromResource(R.color.mainButtonBorderColor),
                    thickness = 1.dp
                )
            }

            // Index 15 uses the red letter colour and, unlike 13 and 14, draws no divider.
            15 -> Text(
                text = ActivityRecord.getString(R.string.game_red_cell),
                color = colorFromResource(R.color.redLetterColor),
            )

            else -> {}
        }
    }
}
