/*
 * Draws a user's rank history as an animated line chart inside a card. LinearChartCard fetches
 * graph points over the network when it first composes, decodes them into a snapshot list, and
 * then sets a flag that drives a float from 0 to 1. LinearChart takes that list and that float. It
 * labels the top with the highest rank and the bottom with the lowest, and draws a line over a
 * gradient-filled area, clipped so the chart grows from left to right as the float rises.
 */
package app.compose

import com.obnevo.cyviza.R
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnevo.cyviza.screens.model.UserGraphModel
import com.obnevo.cyviza.screens.model.UserModel
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject

import app.theme.colorFromResource as resourceColor

/**
 * Emits a top label row, the canvas and a bottom label row without a container of its own, so the
 * caller's Column stacks them. The data must hold at least one entry, because the !! on min and
 * max throws on an empty list.
 */
@Composable
fun LinearChart(modifier: Modifier, data: List<UserGraphModel>, completion: Float) {
    var lineColor = resourceColor(R.color.chart_line)
    val backgroundColor = resourceColor(R.color.tutorial_dot_inactive)

    val min: Double = data.minByOrNull { it.rank }!!.rank
    val max: Double = data.maxByOrNull { it.rank }!!.rank
    val range: Double = max - min

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // range + min equals max, so this shows the highest rank, truncated toward zero by toInt.
        Text(
            text = "${(range + min).toInt()}",
            color = resourceColor(R.color.chart_axis),
            fontSize = 10.sp
        )
        // This zero-width spacer keeps the label row at least 20 dp tall.
        Spacer(modifier = Modifier.height(20.dp))
    }

    Canvas(modifier = modifier, onDraw = {
        val path = Path()
        val pathEnd = Path()
        val stepX = if (data.size > 1) size.width / data.lastIndex else 0f

        // Maps a rank to a y coordinate, the lowest rank lying on the bottom edge
        fun step(entry: Double): Float =
            if (range == 0.0) size.height / 2 else (size.height - (entry - min) / range * size.height).toFloat()

        data.forEachIndexed { i, it ->
            if (i == 0) {
                // Both paths trace the same points. pathEnd then drops to the bottom edge and
                // closes along it to form the area under the line. With 5 points on a width of 400
                // px, stepX is 100, so the points sit at x 0, 100, 200, 300 and 400; a single
                // point gives stepX 0. With min 10, max 30 and a height of 120, rank 20 maps to y
                // 60 and rank 30 to y 0.
                path.moveTo(stepX * i, step(it.rank))
                pathEnd.moveTo(stepX * i, step(it.rank))
            } else {
                path.lineTo(stepX * i, step(it.rank))
                pathEnd.lineTo(stepX * i, step(it.rank))
            }
        }

        pathEnd.lineTo(stepX * data.lastIndex, size.height)
        pathEnd.lineTo(0f, size.height)
        pathEnd.close()

        lineColor = lineColor.copy(alpha = completion)

        // Reveals the chart from left to right as the animation completes
        clipRect(right = size.width * completion) {
            drawPath(
                path = path,
                color = lineColor,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
            )

            // The copy for the gradient's top colour replaces the completion alpha with a fixed
            // 0.3, so only the stroke fades in. The fill fades into the background colour at the
            // bottom edge.
            drawPath(
                path = pathEnd,
                brush = Brush.verticalGradient(colors = listOf(lineColor.copy(alpha = 0.3f), backgroundColor), startY = 0f, endY = size.height),
                style = Fill
            )
        }
    })

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Shows the lowest rank, truncated by toInt, so 12.7 shows as 12.
        Text(
            text= min.toInt().toString(),
            color = resourceColor(R.color.chart_axis),
            fontSize = 10.sp
        )
    }
}

/**
 * Fetches the rank graph for the login held in isOpen and shows it in a card once at least one
 * point has arrived.
 */
@Composable
fun LinearChartCard(isOpen : MutableState<UserModel>) {
    val animated = remember {
        mutableStateOf(false)
    }

    val dataList = remember {
        mutableStateListOf<UserGraphModel>()
    }
    // Runs from 0 to 1 over 500 ms, after a 100 ms delay, once animated turns true. This value is
    // the completion passed to LinearChart, which uses it both for clipping and for the line's
    // alpha.
    val animatedFloat by animateFloatAsState(
        targetValue = if (animated.value) 1f else 0f, animationSpec = tween(
            durationMillis = 500, delayMillis = 100, easing = CubicBezierEasing(0.0f,0.4f,0.6f,1f)
        )
    )

    val coroutine = rememberCoroutineScope()

    // The constant key runs this block once, when the card enters composition, so a later change
    // to isOpen does not fetch again.
    LaunchedEffect(null, block = {

        // The user's rank graph: up to 20 points of the last 365 days. The list is emptied first,
        // so it stays empty when nothing comes back; the reveal starts in either case.
        dataList.clear()
        val response = withContext(Dispatchers.IO) {
            net.ServerApi.request(arrayOf("action", "login", "count", "days"), arrayOf("pro_rank_graph", isOpen.value.login, "20", "365"))
        }
        if (!TextUtils.isEmpty(response)) {
            // A non-empty response without a graphs array makes getJSONArray throw a
            // JSONException.
            val graphs = JSONObject(response).getJSONArray("graphs")
            val json = Json { ignoreUnknownKeys = true }
            // Each array element is turned back into a string and decoded on its own, and unknown
            // keys in it are ignored.
            dataList.addAll((0 until graphs.length()).map { json.decodeFromString(UserGraphModel.serializer(), graphs.get(it).toString()) })
        }
        animated.value = true

    })

    Card(modifier = Modifier
        .fillMaxWidth()
        .wrapContentWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = resourceColor(R.color.chart_background),
        elevation = 0.dp) {
        // dataList is a snapshot list, so adding entries recomposes the content.
        // LinearChart needs at least one point; an empty list leaves no 120 dp gap.
        if (dataList.isNotEmpty()) {
            Column(modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp)) {
                // The fixed 120 dp height is the canvas size that the y mapping scales ranks to.
                LinearChart(Modifier.fillMaxWidth().height(120.dp), dataList, animatedFloat)
            }
        }
    }
}
