package com.obvator.welritec.paylibpayment.api.network.entity.purchases

/** A purchase the backend keeps for the user. */
class Purchase
