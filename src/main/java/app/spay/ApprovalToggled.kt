package app.spay

/** The user ticked or cleared the BNPL conditions' approval. */
class ApprovalToggled(@JvmField val checked: Boolean) : UserAction()
