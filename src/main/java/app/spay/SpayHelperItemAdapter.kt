/*
 * Binds helper banner items into rows built by SpayRvItemHelperInflater. Tapping a row sends an
 * OpenHelpCallback event with the item's keyword and callback text to the listener.
 */
package app.spay

import spay.sdk.SPaySdkApp

class SpayHelperItemAdapter(
    val listener: RvEventListener
) : BaseBindingAdapter<SpayRvItemHelperBinding>(
    layoutInflater = SpayRvItemHelperInflater.INFLATER
) {

    override fun bind(binding: SpayRvItemHelperBinding, item: Any) {
        // Unchecked cast that relies on accepts admitting only HelperBannerItem; any other type
        // throws ClassCastException.
        item as HelperBannerItem

        // The icon is left unset when the SDK component is null.
        SPaySdkApp
            .getInstance()
            .getSdkComponent()
            ?.imageLoadManager
            ?.setDrawable(url = item.iconUrl, imageView = binding.icon)

        binding.header.text = item.header
        binding.content.text = item.text
        binding.clickArea.setOnClickListener {
            listener.onEvent(
                ShowPayRvEvent.OpenHelpCallback(true, item.keyword, item.callbackText)
            )
        }
    }

    override fun accepts(item: Any): Boolean {
        return item is HelperBannerItem
    }

    override fun keyOf(item: Any): Int {
        // Keys come from hashCode, so two equal items share a key.
        return (item as HelperBannerItem).hashCode()
    }
}
