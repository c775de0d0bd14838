/*
 * Carries one plan installment to a row, keeps that row's looked-up views, and tells DiffUtil how
 * two delegate-item lists match: by the owning delegate's item id when it gives one, otherwise by
 * equality.
 */
package app.spay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evtatia.sdk.kassa.payments.R

/** One payment of a BNPL plan, as AmountAdapter's installment mode shows it (amount in kopecks). */
data class InstallmentItem(
    val writeOffDateText: UiText,
    val amount: Long,
    val paySystem: String?,
    val isBold: Boolean?,
    val isActive: Boolean
)

/** The row of spay_payment_in_installments_item. */
class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once when the holder is built, so rebinding a recycled row repeats no
     * lookups.
     */
    val writeOffDateText: TextView = view.findViewById(R.id.spay_piii_tv_date)
    val amountText: TextView = view.findViewById(R.id.spay_piii_tv_amount)
    val bulletIcon: ImageView = view.findViewById(R.id.spay_piii_iv_bullet)
    val backgroundIcon: View = view.findViewById(R.id.spay_piii_iv_background)
    val bottomDivider: View = view.findViewById(R.id.spay_piii_v_divider)
}

/** Compares two states of a delegate adapter item by item. */
internal class ListDiffCallback(private val old: AdaptersState, private val new: AdaptersState) : DiffUtil.Callback() {
    override fun getOldListSize() = old.items.size
    override fun getNewListSize() = new.items.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val before = old.items[oldItemPosition]
        val after = new.items[newItemPosition]
        val delegate = old.delegates[old.findAdapter(oldItemPosition)]
        // The delegate comes from the old state's position and judges both items. A null id for
        // the old item falls back to equality, but a non-null id must equal the new item's id, so
        // a new item without an id counts as different.
        return before.javaClass == after.javaClass && delegate.getItemId(before)?.let { it == delegate.getItemId(after) } ?: (before == after)
    }
    /**
     * Data classes such as InstallmentItem compare field by field here, so any changed field
     * rebinds the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old.items[oldItemPosition] == new.items[newItemPosition]
}
