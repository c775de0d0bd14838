package app.spay

/** What a loading screen of the pay SDK says while it waits; null: no text, only the progress. */
abstract class LoadingStatus {
    abstract fun getStatus(): StringResource?
}
