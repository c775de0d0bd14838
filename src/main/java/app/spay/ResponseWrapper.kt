package app.spay

/** Content once the gateway has answered the session: its [response]. */
class ResponseWrapper(val response: Any?)
