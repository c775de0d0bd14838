/*
 * Exposes CardSelectionItemBinding.inflate as a static function value with the same (inflater,
 * parent, attach) signature, so code that expects an inflate function can be handed it directly.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

class CardSelectionItemInflater {

    companion object {
        @JvmStatic
        val INFLATE: (LayoutInflater, ViewGroup?, Boolean) -> CardSelectionItemBinding =
            object : (LayoutInflater, ViewGroup?, Boolean) -> CardSelectionItemBinding {
                override operator fun invoke(
                    p1: LayoutInflater,
                    p2: ViewGroup?,
                    p3: Boolean
                ): CardSelectionItemBinding {
                    return CardSelectionItemBinding.inflate(p1, p2, p3)
                }
            }

    }

}
