package com.obvator.welritec.paylibpayment.impl.domain.network.cards

import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext

/** The backend context card calls are made in. */
internal object WelritecContextProvider {
    fun provide(): WelritecContext = WelritecContext()
}
