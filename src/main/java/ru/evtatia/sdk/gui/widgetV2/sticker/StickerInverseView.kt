/*
 * Shows one inverse sticker image, chosen once during construction from the XML sticker type and
 * the device's first locale. The init block reads the type and passes it to the lookup, which
 * returns the drawable that is then set; nothing in this class changes it later.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat
import ru.evtatia.sdk.gui.gui.R

internal class StickerInverseView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // If ym_sticker_type is missing, this reads 0, which is CASHBACK's ordinal, so the view
        // shows the cashback sticker.
        val type = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ym_StickerView,
            defStyleAttr, 0
        ).getInt(R.styleable.ym_StickerView_ym_sticker_type, 0)
        setImageResource(getLocaledImageResForStickerType(type))
    }

    private fun getLocaledImageResForStickerType(type: Int): Int {
        // Only the first locale in the configuration decides the language.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        // The XML value is compared with enum ordinals, so reordering StickerViewType changes
        // which image each value selects.
        if (type == StickerViewType.CASHBACK.ordinal) {
            // Languages other than en and ru fall back to English; for example, type 3 (OFFER)
            // with language de gives the English offer image.
            return when(locale.language) {
                "en" -> R.drawable.ic_sticker_cashback_inverse_en
                "ru" -> R.drawable.ic_sticker_cashback_inverse_ru
                else -> R.drawable.ic_sticker_cashback_inverse_en
            }
        } else if (type == StickerViewType.OFFER.ordinal) {
            return when(locale.language) {
                "en" -> R.drawable.ic_sticker_offer_inverse_en
                "ru" -> R.drawable.ic_sticker_offer_inverse_ru
                else -> R.drawable.ic_sticker_offer_inverse_en
            }
        } else if (type == StickerViewType.CREDIT.ordinal) {
            return R.drawable.ic_sticker_credit_inverse
        } else if (type == StickerViewType.PERCENT.ordinal) {
            return R.drawable.ic_sticker_percent_inverse
        }

        // Any type outside 0..3 gets the English cashback image.
        return R.drawable.ic_sticker_cashback_inverse_en
    }
}
