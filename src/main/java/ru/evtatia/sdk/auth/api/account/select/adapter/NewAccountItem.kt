/*
 * One shared, data-free instance marks the create-new-account row.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

internal object NewAccountItem : SelectAccountItem()
