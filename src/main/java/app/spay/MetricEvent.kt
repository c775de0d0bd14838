/*
 * One metric record: required action and type, plus optional view, params, HTTP code and error
 * texts.
 */
package app.spay

data class MetricEvent(
    val action: MetricAction,
    val view: ActionView = ActionView.NONE,
    val actionType: ActionType,
    val actionParams: Map<*, *>? = null,
    val httpCode: Int? = null,
    val errorCode: String? = null,
    val parsingError: String? = null,
)
