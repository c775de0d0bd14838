package app.spay

/** Takes the navigation commands of the SDK's screens (see NavigatorImpl). */
interface Navigator
