/*
 * Binds the order screen by hand. The constructor looks up every child by id in one inflated root,
 * and the nested groups split those lookups into wallet, selected-card and user-data parts.
 * inflate creates the root and wraps it.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_payment_order, the order screen (PaymentOrderFragment). */
internal class PaymentOrderBinding(private val rootView: View) : ViewBinding {
    /**
     * If the layout lacks one of these ids, the null result fails the non-null property type right
     * away, so no half-filled binding is built.
     */
    val amountRecycler: RecyclerView = rootView.findViewById(R.id.spay_spo_rv_amount)
    val helperRecycler: RecyclerView = rootView.findViewById(R.id.spay_spo_rv_helpers)
    val bnplGraph: RecyclerView = rootView.findViewById(R.id.spay_spo_rv_bnpl_graph)
    val cancelButton: Button = rootView.findViewById(R.id.spay_spo_b_cancel)
    val bnplButton: Button = rootView.findViewById(R.id.spay_spo_b_bnpl)
    val cardSelectionButton: Button = rootView.findViewById(R.id.spay_spo_b_card_selection)
    val payButton: Button = rootView.findViewById(R.id.spay_spo_b_pay)
    val spasiboBtn: CompoundButton = rootView.findViewById(R.id.spay_spo_s_spasibo)
    val tvClientName: TextView = rootView.findViewById(R.id.spay_spo_tv_client_name)
    /**
     * The groups search the same root, not an included sub-layout, so their ids must be unique
     * across the whole screen.
     */
    val includeCompoundWallet = CompoundWallet(rootView)
    val includeSelectedCard = SelectedCard(rootView)
    val sudcvUserData = UserDataView(rootView)

    override fun getRoot(): View = rootView

    class CompoundWallet(view: View) {
        val ciCompoundTitle: TextView = view.findViewById(R.id.spay_spo_tv_compound_title)
        val ciCompoundClient: TextView = view.findViewById(R.id.spay_spo_tv_compound_client)
        val ciCompoundIssuerText: TextView = view.findViewById(R.id.spay_spo_tv_compound_issuer)
    }

    class SelectedCard(view: View) {
        val rsisContent: TextView = view.findViewById(R.id.spay_spo_tv_selected_card)
        val rsisItemLogo: ImageView = view.findViewById(R.id.spay_spo_iv_card_logo)
    }

    class UserDataView(view: View) {
        val suicClientIcon: ImageView = view.findViewById(R.id.spay_spo_iv_client_icon)
    }

    companion object {
        /**
         * With attach true, inflate returns the parent instead of the layout's root, which then
         * becomes this binding's root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PaymentOrderBinding(inflater.inflate(R.layout.spay_payment_order, parent, attach))
    }
}
