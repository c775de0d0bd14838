/*
 * Pairs an app key with a placement id as a value type, so equality and hashing compare both
 * fields.
 */
package com.yandex.mobile.ads.mediation.maticoo

data class MaticooIdentifiers(val appKey: String, val placementId: String)
