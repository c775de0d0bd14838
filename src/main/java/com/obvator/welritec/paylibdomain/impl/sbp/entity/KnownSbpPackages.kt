package com.obvator.welritec.paylibdomain.impl.sbp.entity

import kotlinx.serialization.Serializable

/** Package names of the bank apps the SDK knows, as bundled in raw/welritec_domain_known_sbp_packages. */
@Serializable
internal data class KnownSbpPackages(val packages: List<String> = emptyList())
