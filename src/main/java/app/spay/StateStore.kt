package app.spay

/** The SDK's payment state shared by its screens (see StateStoreImpl). */
interface StateStore
