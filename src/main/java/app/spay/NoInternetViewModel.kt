package app.spay

/** The no-internet screen's view model: the screen holds no state; its buttons go back or close. */
class NoInternetViewModel : BaseViewModel(null, null, null)
