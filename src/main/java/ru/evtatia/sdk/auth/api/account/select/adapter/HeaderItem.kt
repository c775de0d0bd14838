/*
 * A list entry that holds the text shown by a header row.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

internal data class HeaderItem(val title: CharSequence) : SelectAccountItem()
