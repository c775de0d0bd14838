package app.spay

/** Text the payment screens show: a literal (TextValue) or one from string resources (ResourceSpec). */
interface UiText

/** UI text taken from string resources. */
interface ResourceSpec : UiText
