package app.authorization

/** The outcome of an authorization; Success carries the web authorization data. */
interface AuthorizationResult
