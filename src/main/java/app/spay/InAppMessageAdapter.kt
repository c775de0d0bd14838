/*
 * Binds InAppMessage items into single-helper rows. Title and description are set directly, the
 * icon is loaded asynchronously through the SDK's image loader, and a tap on the click area passes
 * the message to the ClickHandler.
 */
package app.spay

import androidx.viewbinding.ViewBinding
import spay.sdk.SPaySdkApp

internal class InAppMessageAdapter(
    val adapterParent: ClickHandler
) : BindingAdapter(SingleHelperBindingInflater) {

    override fun getItemId(item: Any): Int {
        // Messages with equal hashCode share one item id.
        return (item as InAppMessage).hashCode()
    }

    override fun bind(binding: ViewBinding, item: Any) {
        val dmBinding = binding as SpayRvItemSingleHelperBinding
        val inAppMessage = item as InAppMessage

        val sdkComponent = SPaySdkApp.getInstance().sdkComponent

        // Without an SDK component no image request is made and the logo view is left untouched.
        if (sdkComponent != null) {
            val component = (sdkComponent as AppComponent).imageLoader()
            val imageUrl = inAppMessage.iconUrl
            val iconView = dmBinding.cardLogo
            val builder = coil.request.ImageRequest.Builder(iconView.context)
            builder.data(imageUrl)
            builder.target(iconView)
            val imageRequest = builder.build()
            component.enqueue(imageRequest)
        }

        dmBinding.cardTitle.text = inAppMessage.title
        dmBinding.cardDescription.text = inAppMessage.description
        val clickArea = dmBinding.clickArea
        clickArea.setOnClickListener { adapterParent(inAppMessage) }
    }

    override fun isForViewType(item: Any): Boolean {
        return item is InAppMessage
    }
}
