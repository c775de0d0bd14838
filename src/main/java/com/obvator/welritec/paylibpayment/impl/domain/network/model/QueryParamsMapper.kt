package com.obvator.welritec.paylibpayment.impl.domain.network.model

/** Named parameters as sent to the backend: those without a value are left out. */
internal object QueryParamsMapper {
    fun map(params: List<Pair<String, String?>>): Map<String, String> =
        params.mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
}
