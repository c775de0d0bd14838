package com.obvator.welritec.paylibnetwork.api.domain

/** Whether the device has a network that reaches the internet now. */
interface NetworkDetector {
    fun isConnected(): Boolean
}
