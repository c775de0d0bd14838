package app.ladder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.swiperefresh.SliderState
import slider.SliderContent

// Java-callable forms of the Compose calls LadderGamesContent makes (their own JVM names carry value-class hyphens).

@Composable
fun rememberSliderState(refreshing: Boolean): SliderState = remember { SliderState(refreshing) }.apply { enabled.value = refreshing }

@Suppress("UNCHECKED_CAST")
@Composable
fun TransparentScaffold(topBar: ComposableLambda, content: ComposableLambda) =
    Scaffold(topBar = topBar as @Composable () -> Unit, backgroundColor = Color.Transparent, content = content as @Composable (PaddingValues) -> Unit)

/** SliderContent with its defaults: swipe enabled, 80dp trigger, indicator top centre, unpadded and clipped. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SwipeRefreshBox(state: SliderState, onRefresh: () -> Unit, modifier: Modifier, indicator: ComposableLambda, content: ComposableLambda) =
    SliderContent(state, onRefresh, modifier, true, with(LocalDensity.current) { 80.dp.toPx() }, Alignment.TopCenter, PaddingValues(0.dp),
        indicator as (SliderState, Float, Composer, Int) -> Unit, true, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
