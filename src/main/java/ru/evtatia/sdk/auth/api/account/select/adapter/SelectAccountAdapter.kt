/*
 * Renders the account-selection list and routes row taps to the three callbacks. Each item class
 * maps to one SelectAccountItemType, and that type's ordinal is the RecyclerView view type.
 * onCreateViewHolder turns the number back into the enum to build the matching holder.
 * onBindViewHolder then casts the holder back by item class.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.evtatia.sdk.auth.view.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

internal class SelectAccountAdapter(
    private val onCreate: () -> Unit,
    private val onSelect: (uid: String) -> Unit,
    private val onMigrate: (uid: String) -> Unit,
) :
    ListAdapter<SelectAccountItem, SelectAccountViewHolder<*>>(SelectAccountDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // For example, a HeaderItem yields HEADER_ITEM's ordinal, which onCreateViewHolder reads
        // back to build a HeaderHolder. Both sides index the same enum, so the pairing holds
        // across reordering.
        return when (getItem(position)) {
            is NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM
            is HeaderItem -> SelectAccountItemType.HEADER_ITEM
            is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM
        }.ordinal
    }

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        val item: SelectAccountItem = getItem(position)
        // These casts rely on item classes and holder classes being paired as above; a mismatch
        // throws ClassCastException here.
        when(item) {
            is NewAccountItem ->
                (holder as NewAccountHolder).let {
                    it.bind(item)
                    it.itemView.setOnClickListener {
                        onCreate()
                    }
                }
            is HeaderItem ->
                (holder as HeaderHolder).bind(item)
            is AccountItem ->
                (holder as AccountHolder).let {
                    it.bind(item)
                    // migrationRequired is nullable, so null counts as false and the row selects
                    // the account. Both branches set a listener because holders are recycled,
                    // which replaces any handler left from an earlier item.
                    if (item.account.migrationRequired == true) {
                        it.itemView.setOnClickListener {
                            onMigrate(item.account.uid)
                        }
                    } else {
                        it.itemView.setOnClickListener {
                            onSelect(item.account.uid)
                        }
                    }
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectAccountViewHolder<*> {
        return SelectAccountItemType.values()[viewType].let {
            when(it) {
                SelectAccountItemType.NEW_ACCOUNT_ITEM ->
                    NewAccountHolder(ItemImageRoundDetailView(parent.context))
                SelectAccountItemType.HEADER_ITEM ->
                    HeaderHolder(HeadlinePrimaryLargeView(parent.context))
                SelectAccountItemType.ACCOUNT_ITEM ->
                    AccountHolder(ItemImageRoundIconServicesView(parent.context))
            }
        }
    }
}
