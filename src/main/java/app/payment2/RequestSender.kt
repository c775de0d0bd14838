/*
 * Sends a query through the dispatcher, together with a fresh session taken from the client on
 * every call, and passes the flag along.
 */
package app.payment2

import app.adloader.RequestClient
import app.adloader.RequestDispatcher

class RequestSender(
    private val client: RequestClient,
    private val dispatcher: RequestDispatcher,
) {
    suspend fun dispatch(query: String, flag: Boolean) = dispatcher.send(client.session(), flag, query)
}
