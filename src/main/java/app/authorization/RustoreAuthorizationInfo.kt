package app.authorization

/**
 * Plain holder; equality and hashing come from all three data class fields.
 */
data class RustoreAuthorizationInfo(
    val payToken: String,
    val sandboxEnabled: Boolean,
    val backendBaseUrl: String
) {
    // The sandbox flag is rendered in its wrapper form.
    override fun toString(): String =
        "RustoreAuthorizationInfo(payToken=" + payToken +
            ", sandboxInfo=SandboxInfo(enabled=" + sandboxEnabled + ")" +
            ", backendBaseUrl=" + backendBaseUrl + ")"
}
