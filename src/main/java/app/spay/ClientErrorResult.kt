package app.spay

/** A client error a screen shows (BaseScreen's primary and secondary items). */
class ClientErrorResult
