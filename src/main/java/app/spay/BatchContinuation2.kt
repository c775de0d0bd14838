/*
 * Fills a single-helper row from a MajorHelperBannerItem, with its header as the title and its
 * text as the description, and passes the item to the listener when the click area is tapped.
 */
package app.spay

import androidx.viewbinding.ViewBinding

/** The helpers list's major banner (MajorHelperBannerItem): header and text; a tap hands the item on. */
internal class BatchContinuation2(private val listener: ClickHandler) : AdapterDelegate(SingleHelperBindingInflater) {
    override fun isForViewType(itemPresentation: Any) = itemPresentation is MajorHelperBannerItem

    override fun bind(viewBinding: ViewBinding, itemPresentation: Any) {
        // Both casts assume bind only gets items that isForViewType accepted; any other item
        // throws ClassCastException.
        val binding = viewBinding as SpayRvItemSingleHelperBinding
        val item = itemPresentation as MajorHelperBannerItem
        binding.cardTitle.text = item.header
        binding.cardDescription.text = item.text
        binding.clickArea.setOnClickListener { listener(item) }
    }

    override fun getItemId(itemPresentation: Any): Int = itemPresentation.hashCode()
}
