package m4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The selected page of a championship screen's tab row (ChampionshipComponents.content selects,
 * ChampionshipList shows it), starting at initialPage.
 */
class ItemRepository(initialPage: Int = 0) {
    val currentPage: MutableState<Int> = mutableStateOf(initialPage)

    /** Selects page index; offset (a fraction of a page) is not used by the tab pages. */
    suspend fun scrollToItem(index: Int, offset: Float) {
        currentPage.value = index
    }
}
