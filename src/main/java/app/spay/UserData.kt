/*
 * Holds a display name resource, an icon Int, and an optional phone and email; email defaults to
 * null.
 */
package app.spay

data class UserData(
    val name: StringResource,
    val icon: Int,
    val phone: String?,
    val email: String? = null)
