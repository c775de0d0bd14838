package app.spay

/**
 * Токен авторизации.
 * @param code код.
 * @param state состояние.
 * @param token токен.
 * @param createTime время создания.
 * @param typeAuth тип авторизации.
 */
data class AppTokenModel(
    val code: String = "",
    val state: String = "",
    val token: String,
    val createTime: Long,
    val typeAuth: AuthType?,
)
