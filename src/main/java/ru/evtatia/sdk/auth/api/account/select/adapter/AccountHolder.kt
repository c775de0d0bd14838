/*
 * Fills one account row from the item's account: its title, its logo URL (a null logo is passed as
 * an empty string) and its services.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.auth.view.ItemImageRoundIconServicesView

internal class AccountHolder(private val view: ItemImageRoundIconServicesView) :
    SelectAccountViewHolder<AccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: AccountItem) {
        with(item.account) {
            view.title = title
            view.setLeftImageUrl(logoUrl ?: "")
            view.setServices(services)
        }
    }
}
