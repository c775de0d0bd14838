/*
 * Holds the agreement screen's views: a share icon, a title, a return button and a web view for
 * the page.
 */
package app.spay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of spay_layout_bnpl_agreement: the root is also the content container. */
class BnplAgreementBinding(
    private val rootView: ConstraintLayout,
    @JvmField val shareIcon: AppCompatImageView,
    @JvmField val contentContainer: ConstraintLayout,
    @JvmField val titleText: TextView,
    @JvmField val returnButton: CardView,
    @JvmField val webView: WebView,
) : ViewBinding {
    /**
     * ViewBinding asks for a View, so the private ConstraintLayout root is handed out under that
     * type.
     */
    override fun getRoot(): View = rootView
}
