package app.spay

/** What a screen's button chose: INSTANCE_E runs the step again, INSTANCE_F goes back to the payment methods. */
enum class ResultStateA {
    INSTANCE_E,
    INSTANCE_F
}
