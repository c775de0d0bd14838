package app.spay

/** The fragment results the BNPL offer screen hands its parent. */
object BnplResultManager {
    object ResultKeys {
        /** The user's answer to the offer (true: pay in parts). */
        const val APPLY_RESULT_KEY = "bnpl_apply_result"
        /** Whether the payment goes on after the offer was accepted. */
        const val LOADING_RESULT_KEY = "bnpl_loading_result"
    }
}
