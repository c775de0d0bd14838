package app.spay

import androidx.recyclerview.widget.DiffUtil

/** Hints are the same item when their priorities match. */
internal class HelperItemDiffCallback : DiffUtil.ItemCallback<HintHelper>() {
    override fun areItemsTheSame(oldItem: HintHelper, newItem: HintHelper) = oldItem.priority == newItem.priority
    override fun areContentsTheSame(oldItem: HintHelper, newItem: HintHelper) = oldItem == newItem
}
