/*
 * Generic holder for one numbered page of results.
 */
package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep

@Keep
data class ServerListApiResponse<T>(
    val results: List<T>,
    val page: Int
) {
}
