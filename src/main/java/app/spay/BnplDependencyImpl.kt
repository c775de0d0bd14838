package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** The sheet's content store: InitialContent until the gateway's answer comes as a ResponseWrapper. */
class BnplDependencyImpl : BnplDependency {
    val state = MutableStateFlow(ScreenContent(InitialContent))
}
