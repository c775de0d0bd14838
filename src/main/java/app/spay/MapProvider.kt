package app.spay

/** What the user profile screen tells its view model: its two buttons, its start and its stop. */
enum class MapProvider {
    PRIMARY,
    SECONDARY,
    SCREEN_STARTED,
    SCREEN_STOPPED
}
