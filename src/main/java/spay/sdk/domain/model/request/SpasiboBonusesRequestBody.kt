package spay.sdk.domain.model.request

/**
 * Запрос на получение данных по бонусам Спасибо
 */
data class SpasiboBonusesRequestBody(
    /**
     * sessionId
     */
    val sessionId: String
)
