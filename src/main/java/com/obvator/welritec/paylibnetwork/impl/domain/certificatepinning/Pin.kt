package com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning

/** A certificate pin: hosts matching pattern must show a certificate with this key hash. */
interface Pin {
    val pattern: String
    val pin: String
}
