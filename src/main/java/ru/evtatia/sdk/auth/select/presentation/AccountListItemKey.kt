package ru.evtatia.sdk.auth.select.presentation

/**
 * Turns a key function of index and item into a lookup by index alone over items.
 */
class AccountListItemKey(
    private val key: (index: Int, item: SelectAccountItem) -> Any,
    private val items: List<SelectAccountItem>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
