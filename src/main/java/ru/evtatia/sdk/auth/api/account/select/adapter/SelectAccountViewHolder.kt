/*
 * Base holder for the adapter; each subclass binds one item type T.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal sealed class SelectAccountViewHolder<T : SelectAccountItem>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)
}
