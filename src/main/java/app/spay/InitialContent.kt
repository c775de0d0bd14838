package app.spay

/** Content of a sheet whose session has not been answered yet. */
object InitialContent
