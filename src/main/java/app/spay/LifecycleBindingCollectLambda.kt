package app.spay

import android.content.Context
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Shows the helpers screen's loading (kind 1) while the owner is at least in state: progress over a hidden list. */
internal class LifecycleBindingCollectLambda(
    private val owner: HelpersFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: SpayLayoutHeplersBinding,
    private val context: Context,
    private val kind: Int
) {
    suspend fun run() = owner.repeatOnLifecycle(state) {
        flow.collect { loading ->
            binding.spaySlhPbLoading.isVisible = loading
            binding.spaySlhRvHelpers.isInvisible = loading
        }
    }
}
