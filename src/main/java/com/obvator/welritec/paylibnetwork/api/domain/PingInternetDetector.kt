package com.obvator.welritec.paylibnetwork.api.domain

/** Whether a request to the internet gets through now (the network alone may be up without it). */
interface PingInternetDetector {
    suspend fun isConnected(): Boolean
}
