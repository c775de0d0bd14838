package spay.sdk.domain.model.request

/**
 * Запрос для отправки репорта статуса
 */
data class StatusReportRequestBody(
    /**
     * sessionId
     */
    val sessionId: String,
    /**
     * Статус проверки
     */
    val status: Int
)
