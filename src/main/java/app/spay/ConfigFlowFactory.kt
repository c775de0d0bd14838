package app.spay

/** Marker interface with no members: what the payment sheet's view model stops the config flow with. */
interface ConfigFlowFactory
