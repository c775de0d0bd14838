/*
 * Makes the concrete WebClientImpl, not the interface, from a WebClientConfig.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig

interface WebClientCreator {
    fun create(config: WebClientConfig): WebClientImpl
}
