package app.ladder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The selected page of a tabbed league screen, starting at initialPage.
 */
class TabState(initialPage: Int) {
    val selectedIndex: MutableState<Int> = mutableStateOf(initialPage)
}
