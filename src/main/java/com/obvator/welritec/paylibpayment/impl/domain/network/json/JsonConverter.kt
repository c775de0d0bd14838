package com.obvator.welritec.paylibpayment.impl.domain.network.json

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/** The JSON format of backend requests and answers; fields the app does not know are skipped. */
class JsonConverter(
    json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    },
) : StringFormat by json
