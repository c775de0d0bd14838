package app.spay

/** The signed-in user the profile screen shows. */
data class UserState(val name: String, val phone: String)
