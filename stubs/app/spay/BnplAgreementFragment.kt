// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// the BNPL agreement screen whose web view app.billing.WebNavigationClient (kinds 1 and up) guards.
// Only the share link it reads; no link is known, so no URL is overridden.
package app.spay

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

class BnplAgreementFragment : Fragment() {
    val urlProcessor = AgreementUrlProcessor()
}

class AgreementUrlProcessor {
    private val shareLink = ShareLinkState()

    fun getShareLink(): ShareLinkState = shareLink
}

class ShareLinkState {
    val state = MutableStateFlow<String?>(null)
}
