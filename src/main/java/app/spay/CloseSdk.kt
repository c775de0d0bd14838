package app.spay

/** Navigation command: close the SDK. */
object CloseSdk : NavigationCommand()
