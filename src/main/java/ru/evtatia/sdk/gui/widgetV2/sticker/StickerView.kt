/*
 * Picks one sticker drawable at construction from the ym_sticker_type attribute and the device
 * locale. The choice is made only in init.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * A sticker on a card; ym_sticker_type picks it by StickerViewType ordinal, like
 * StickerInverseView does for the inverse art.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_StickerView, defStyleAttr, 0)
        // A missing attribute reads as 0. A value that matches none of the OFFER, CREDIT or
        // PERCENT ordinals gets the cashback art.
        val type = a.getInt(R.styleable.ym_StickerView_ym_sticker_type, 0)
        a.recycle()
        // Only the first locale's language counts: "ru" selects the Russian offer and cashback
        // art, and any other language, or no locale, gets the English art.
        val russian = ConfigurationCompat.getLocales(resources.configuration)[0]?.language == "ru"
        setImageResource(
            when (type) {
                StickerViewType.OFFER.ordinal -> if (russian) R.drawable.ic_sticker_offer_ru else R.drawable.ic_sticker_offer_en
                StickerViewType.CREDIT.ordinal -> R.drawable.ic_sticker_credit
                StickerViewType.PERCENT.ordinal -> R.drawable.ic_sticker_percent
                else -> if (russian) R.drawable.ic_sticker_cashback_ru else R.drawable.ic_sticker_cashback_en
            }
        )
    }
}
