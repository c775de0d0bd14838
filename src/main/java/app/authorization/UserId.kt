package app.authorization

/** The payer's account id. */
data class UserId(val value: Long)
