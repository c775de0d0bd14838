// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StateHolder): the result while no web authorization is stored.
package app.authorization

object NotAuthorized : AuthorizationResult
