package app.authorization

/** A JWE web-pay token with its creation time (epoch milliseconds) and lifetime in seconds. */
data class JweToken(val createdAt: Long, val value: String, val ttl: Int)
