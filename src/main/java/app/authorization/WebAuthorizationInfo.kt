package app.authorization

/**
 * userId is optional; when it is null, toString renders it as "userId=null".
 */
data class WebAuthorizationInfo(
    val webPayToken: JweToken,
    val sandboxEnabled: Boolean,
    val backendBaseUrl: String,
    val userId: UserId?
) {
    // The sandbox flag and the URL are rendered in their wrapper forms.
    override fun toString(): String =
        "WebAuthorizationInfo(webPayToken=" + webPayToken +
            ", sandboxInfo=SandboxInfo(enabled=" + sandboxEnabled + ")" +
            ", backendBaseUrl=Url(value=" + backendBaseUrl + ")" +
            ", userId=" + userId + ")"
}
