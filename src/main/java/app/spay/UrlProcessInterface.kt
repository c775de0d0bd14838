package app.spay

import kotlinx.coroutines.flow.StateFlow

/** Link processing of the SDK's agreement web page (named in BnplAgreementFragment): the share link, null while unknown. */
interface UrlProcessInterface {
    fun getShareLink(): StateFlow<String?>
}
