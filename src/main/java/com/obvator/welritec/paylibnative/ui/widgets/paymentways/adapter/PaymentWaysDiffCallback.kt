/*
 * Compares two payment-way lists for DiffUtil. Items are the same when their ids match, and
 * contents are the same under data-class equality. A changed selection returns a payload holding
 * both versions of the item.
 */
package com.obvator.welritec.paylibnative.ui.widgets.paymentways.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.viewobjects.PaymentWayVO

internal class PaymentWaysDiffCallback(
    private val oldList: List<PaymentWayVO>,
    private val newList: List<PaymentWayVO>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition].id == newList[newPosition].id

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
        oldList[oldPosition] == newList[newPosition]

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]
        // Only a change in selection produces a payload; any other content change returns null, so
        // DiffUtil asks for a full rebind.
        return if (oldItem.isSelected != newItem.isSelected) Change(oldItem, newItem) else null
    }

    data class Change(val oldItem: PaymentWayVO, val newItem: PaymentWayVO)
}
