package app.ladder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.TextileBox as textileBox

@Composable
fun LadderRegisterScreen(state: MutableState<Boolean>) {
    // These states are remembered, so they survive recomposition but reset when the screen leaves
    // composition. They are handed to the content together with the coroutine scope.
    val state1 = remember { mutableStateOf(false) }
    val state2 = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val state3 = remember { mutableStateOf("") }
    textileBox(
        modifier = Modifier
            .padding(0.dp), content = LaunchTask2(0, state, state3, state1, state2, scope))
}
