// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.VerificationParser): an argument check.
package kj

fun requireNotEmpty(value: String?, message: String) {
    require(!value.isNullOrEmpty()) { message }
}
