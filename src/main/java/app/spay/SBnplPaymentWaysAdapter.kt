/*
 * Shows the BNPL plans as plain text rows: ListAdapter diffs each submitted list with the callback
 * below, each row is a bare TextView, and a tap runs that plan's own onPaymentPlanSelected.
 */
package app.spay

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The BNPL offer's plan list: a row per plan (count, period, days), a tap picks the plan. */
class SBnplPaymentWaysAdapter : ListAdapter<SUIPaymentWaySlobModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SUIPaymentWaySlobModel>() {
        /**
         * A row's identity is its paymentCount; its contents compare the whole data class, which
         * includes the lambda, compared by reference.
         */
        override fun areItemsTheSame(oldItem: SUIPaymentWaySlobModel, newItem: SUIPaymentWaySlobModel) = oldItem.paymentCount == newItem.paymentCount
        override fun areContentsTheSame(oldItem: SUIPaymentWaySlobModel, newItem: SUIPaymentWaySlobModel) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, paymentCount 4 and paymentPeriod "2 weeks" give "4 × 2 weeks", with the
        // days text on the line below.
        val item = getItem(position)
        (holder.itemView as TextView).text = "${item.paymentCount} × ${item.paymentPeriod}\n${item.daysBetweenFirstAndLastPayment}"
        holder.itemView.setOnClickListener { item.onPaymentPlanSelected() }
    }
}
