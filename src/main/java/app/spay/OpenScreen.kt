package app.spay

/** Navigation command: open [screen], keeping the current one in the back stack when [addToBackStack]. */
data class OpenScreen(val screen: Any, val addToBackStack: Boolean) : NavigationCommand()
