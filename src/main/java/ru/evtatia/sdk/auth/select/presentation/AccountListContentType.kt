package ru.evtatia.sdk.auth.select.presentation

class AccountListContentType(
    private val items: List<SelectAccountItem>
) : Function1<Int, Any?> {

    // Every item uses the default (null) content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, before null is returned.
        items[index]
        return null
    }
}
