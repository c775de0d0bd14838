package app.spay

import androidx.viewbinding.ViewBinding
import spay.sdk.SPaySdkApp

class InAppMessageAdapter(
    val adapterParent: ClickHandler
) : BindingAdapter(SingleHelperBindingInflater.INSTANCE) {

    override fun getItemId(item: Any): Int {
        // The id is the item's hashCode, so equal messages share an id and distinct messages can
        // collide.
        return (item as InAppMessage).hashCode()
    }

    override fun bind(binding: ViewBinding, item: Any) {
        val dmBinding = binding as CardSelectionItemBinding
        val inAppMessage = item as InAppMessage

        val sdkComponent = SPaySdkApp.getInstance().sdkComponent

        // With no SDK component the icon is not loaded, but the text and click listener are still
        // bound.
        if (sdkComponent != null) {
            val component = (sdkComponent as AppComponent).imageLoader()
            val imageUrl = inAppMessage.iconUrl
            val iconView = dmBinding.cardLogo
            val builder = y.i(component.context)
            builder.c = imageUrl
            builder.b(iconView)
            val imageRequest = builder.a()
            (component.loader as o.k).b(imageRequest)
        }

        dmBinding.cardTitle.text = inAppMessage.title
        dmBinding.cardDescription.text = inAppMessage.description
        val clickArea = dmBinding.clickArea
        val parentRef = kotlin.jvm.internal.g0_2()
        // A new listener is set on each bind, replacing the one left from the view's previous
        // item.
        clickArea.setOnClickListener(com.google.firebase.inappmessaging.display.b_2(parentRef, this, inAppMessage, 3))
    }

    override fun matches(item: Any): Boolean {
        return item is InAppMessage
    }
}
