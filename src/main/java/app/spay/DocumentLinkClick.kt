package app.spay

/** A link in the BNPL offer's text was tapped: its document (0 contract, 1 agreement) and address. */
class DocumentLinkClick(@JvmField val documentType: Int, @JvmField val url: String) : UserAction()
